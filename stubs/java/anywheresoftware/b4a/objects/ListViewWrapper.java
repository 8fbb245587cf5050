// Stand-in for the runtime's ListViewWrapper (written for this project): a list of single-line items,
// each a text and a value, drawn like the SingleLineLayout's label; a tap raises ItemClick(position, value).
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

public class ListViewWrapper extends ViewWrapper<ListView> {
    public static class SingleLineLayout {
        public final LabelWrapper Label = new LabelWrapper();
    }

    private static class Items extends BaseAdapter {
        final SingleLineLayout layout = new SingleLineLayout();
        final ArrayList<String> texts = new ArrayList<String>();
        final ArrayList<Object> values = new ArrayList<Object>();

        public int getCount() {
            return texts.size();
        }

        public Object getItem(int position) {
            return values.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            TextView label = layout.Label.getObject();
            TextView line = new TextView(parent.getContext());
            line.setSingleLine(true);
            line.setTextColor(label.getTextColors());
            line.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, label.getTextSize());
            line.setGravity(label.getGravity());
            // Every line is at least 50 dip high, a fixed value in this stub, unlike B4A, where
            // the height comes from the SingleLineLayout's ItemHeight field, which this stub's
            // SingleLineLayout does not have.
            line.setMinHeight((int) (50 * parent.getResources().getDisplayMetrics().density));
            line.setText(texts.get(position));
            return line;
        }
    }

    @Override
    public void innerInitialize(final BA ba, final String eventName) {
        super.innerInitialize(ba, eventName);
        final Items items = new Items();
        items.layout.Label.setObject(new TextView(getObject().getContext()));
        items.layout.Label.setGravity(android.view.Gravity.CENTER_VERTICAL);
        getObject().setAdapter(items);
        getObject().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ba.raiseEvent(getObject(), eventName + "_itemclick", position, items.values.get(position));
            }
        });
    }

    private Items items() {
        return (Items) getObject().getAdapter();
    }

    public void AddSingleLine2(String text, Object value) {
        items().texts.add(text);
        items().values.add(value);
        items().notifyDataSetChanged();
    }

    public void Clear() {
        items().texts.clear();
        items().values.clear();
        items().notifyDataSetChanged();
    }

    public int getSize() {
        return items().getCount();
    }

    public Object GetItem(int index) {
        return items().getItem(index);
    }

    public SingleLineLayout getSingleLineLayout() {
        return items().layout;
    }
}
