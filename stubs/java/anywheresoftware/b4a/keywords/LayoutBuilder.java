// Stand-in for the runtime's LayoutBuilder (written for this project): loads a layout file and scales it.
//
// A layout file is an asset named after the layout in lower case, with ".bal" added. It holds one view
// a line, each parent before its children; blank lines and lines that start with # are skipped:
//   Kind name parent left top width height [option ...] [| text]
// Kind is Panel, ScrollView, Label, Button, EditText, ImageView, ListView, Spinner or WebView; parent is
// "activity" or the name of a Panel or ScrollView above it (a ScrollView's views go on its panel, whose
// height is the ScrollView's). The place and size are dip on a screen of 320 x 480 dip. Options:
// hidden, password (an EditText), color=AARRGGBB (background), textcolor=AARRGGBB, image=asset file.
// The text after " | " is a view's text, or an EditText's hint.
//
// Each view gets the name in lower case, as its tag too. When the activity has a field named "_" and
// that name, its wrapper is pointed at the view; the view's events go to the subs named after it.
// Then the layout's designer script, designerscripts.LS_<name in lower case>, runs.
//
// The scale rule: scaleAll multiplies every view's left, top, width and height by
// 1 + rate * (d / 576.9 - 1), where d is the screen's diagonal in dip and 576.9 that of 320 x 480.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {
    private static double scaleRate;
    private static double screenDiagonal;

    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<?> vw;

        public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    public static void scaleAll(Map<String, ViewWrapperAndAnchor> views) {
        double factor = 1 + scaleRate * (screenDiagonal / Math.hypot(320, 480) - 1);
        for (ViewWrapperAndAnchor v : views.values()) {
            v.vw.SetLayout((int) (v.vw.getLeft() * factor), (int) (v.vw.getTop() * factor),
                    (int) (v.vw.getWidth() * factor), (int) (v.vw.getHeight() * factor));
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void loadLayout(BALayout root, String name, BA ba) throws Exception {
        Context context = root.getContext();
        float scale = BALayout.getDeviceScale();
        String file = name.toLowerCase(BA.cul);
        HashMap<String, ViewGroup> parents = new HashMap<String, ViewGroup>();
        parents.put("activity", root);
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
        InputStream in = context.getAssets().open(file + ".bal");
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        for (String line; (line = reader.readLine()) != null; ) {
            if (line.trim().isEmpty() || line.trim().startsWith("#"))
                continue;
            String text = null;
            int bar = line.indexOf(" | ");
            if (bar >= 0) {
                text = line.substring(bar + 3);
                line = line.substring(0, bar);
            }
            String[] f = line.trim().split("\\s+");
            String viewName = f[1].toLowerCase(BA.cul);
            int width = dip(f[5], scale), height = dip(f[6], scale);
            View view = create(f[0], context);
            if (view instanceof ScrollView) {
                BALayout panel = new BALayout(context);
                ((ScrollView) view).addView(panel, new FrameLayout.LayoutParams(width, height));
                parents.put(viewName, panel);
            } else if (view instanceof BALayout) {
                parents.put(viewName, (BALayout) view);
            }
            for (int i = 7; i < f.length; i++)
                setOption(view, f[i], context);
            if (text != null) {
                if (view instanceof EditText)
                    ((EditText) view).setHint(text);
                else
                    ((TextView) view).setText(text);
            }
            view.setTag(viewName);
            view.setId(++ViewWrapper.lastId);
            parents.get(f[2].toLowerCase(BA.cul)).addView(view, new BALayout.LayoutParams(dip(f[3], scale), dip(f[4], scale), width, height));
            ViewWrapper wrapper = new ConcreteViewWrapper();
            try {
                Field field = ba.activity.getClass().getField("_" + viewName);
                if (field.get(ba.activity) == null)
                    field.set(ba.activity, field.getType().getDeclaredConstructor().newInstance());
                wrapper = (ViewWrapper) field.get(ba.activity);
            } catch (NoSuchFieldException e) {
                // a view that the activity does not name keeps a wrapper of its own
            }
            wrapper.setObject(view);
            wrapper.innerInitialize(ba, viewName);
            views.put(viewName, new ViewWrapperAndAnchor(wrapper));
        }
        reader.close();
        screenDiagonal = Math.hypot(root.getWidth(), root.getHeight()) / scale;
        Class.forName(ba.packageName + ".designerscripts.LS_" + file)
                .getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
                .invoke(null, views, root.getWidth(), root.getHeight(), scale);
    }

    /** pixels of a length in dip */
    private static int dip(String length, float scale) {
        return (int) (Integer.parseInt(length) * scale);
    }

    private static View create(String kind, Context context) {
        switch (kind) {
            case "Panel": return new BALayout(context);
            case "ScrollView": return new ScrollView(context);
            case "Label": return new TextView(context);
            case "Button": {
                // the words keep the room that the layout gives: no framework padding or capitals
                Button button = new Button(context);
                button.setPadding(0, 0, 0, 0);
                button.setAllCaps(false);
                return button;
            }
            case "EditText": return new EditText(context);
            case "ImageView": return new ImageView(context);
            case "ListView": return new ListView(context);
            case "Spinner": {
                // no room kept for the framework's arrow, which a background colour replaces
                Spinner spinner = new Spinner(context);
                spinner.setPadding(0, 0, 0, 0);
                return spinner;
            }
            case "WebView": return new WebView(context);
            default: throw new IllegalArgumentException("Unknown view kind: " + kind);
        }
    }

    private static void setOption(View view, String option, Context context) throws Exception {
        String value = option.substring(option.indexOf('=') + 1);
        if (option.equals("hidden"))
            view.setVisibility(View.GONE);
        else if (option.equals("password"))
            ((EditText) view).setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        else if (option.startsWith("color="))
            view.setBackgroundColor((int) Long.parseLong(value, 16));
        else if (option.startsWith("textcolor="))
            ((TextView) view).setTextColor((int) Long.parseLong(value, 16));
        else if (option.startsWith("image=")) {
            InputStream in = context.getAssets().open(value);
            ((ImageView) view).setImageBitmap(BitmapFactory.decodeStream(in));
            in.close();
        } else
            throw new IllegalArgumentException("Unknown layout option: " + option);
    }
}
