// Stand-in for the runtime's SaxParser (written for this project): raises <prefix>_EndElement(uri,
// name, text) for each closing element, name the local name and text the characters since the
// element (or its last child) opened.
package anywheresoftware.b4a.objects;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import java.io.InputStream;

import javax.xml.parsers.SAXParserFactory;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;

public class SaxParser {
    private BA ba;

    public void Initialize(BA ba) {
        this.ba = ba;
    }

    public void Parse(InputStream input, String eventPrefix) throws Exception {
        final String event = eventPrefix.toLowerCase(BA.cul) + "_endelement";
        final StringBuilderWrapper text = new StringBuilderWrapper();
        text.setObject(new StringBuilder());
        SAXParserFactory factory = SAXParserFactory.newInstance();
        factory.setNamespaceAware(true);
        factory.newSAXParser().parse(input, new DefaultHandler() {
            @Override
            public void startElement(String uri, String localName, String qName, Attributes attributes) {
                text.getObject().setLength(0);
            }

            @Override
            public void characters(char[] ch, int start, int length) {
                text.getObject().append(ch, start, length);
            }

            @Override
            public void endElement(String uri, String localName, String qName) {
                ba.raiseEvent(null, event, uri, localName, text);
            }
        });
    }
}
