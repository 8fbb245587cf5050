// Stand-in for the ByteConverter library (written for this project): strings to bytes and back.
package anywheresoftware.b4a.agraham.byteconverter;

import java.io.UnsupportedEncodingException;

public class ByteConverter {
    public byte[] StringToBytes(String text, String encoding) throws UnsupportedEncodingException {
        return text.getBytes(encoding);
    }

    public String StringFromBytes(byte[] data, String encoding) throws UnsupportedEncodingException {
        return new String(data, encoding);
    }
}
