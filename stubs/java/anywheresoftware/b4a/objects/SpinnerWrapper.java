// Stand-in for the runtime's SpinnerWrapper (written for this project): a drop-down list of strings. A
// user's choice raises ItemClick(position, value); a selection made from code raises none.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

public class SpinnerWrapper extends ViewWrapper<Spinner> {
    private ArrayAdapter<String> items;
    /** The selected index, -1 while empty; a non-empty spinner always has one. */
    private int selected = -1;

    @Override
    public void innerInitialize(final BA ba, final String eventName) {
        super.innerInitialize(ba, eventName);
        items = new ArrayAdapter<String>(getObject().getContext(), android.R.layout.simple_spinner_item, new ArrayList<String>());
        items.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        selected = -1;
        getObject().setAdapter(items);
        getObject().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == selected)
                    return;
                selected = position;
                ba.raiseEvent(getObject(), eventName + "_itemclick", position, items.getItem(position));
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    public void Add(String item) {
        items.add(item);
        if (selected < 0)
            selected = 0;
    }

    public void Clear() {
        items.clear();
        selected = -1;
    }

    public int getSize() {
        return items.getCount();
    }

    public int getSelectedIndex() {
        return selected;
    }

    public void setSelectedIndex(int index) {
        selected = index;
        getObject().setSelection(index);
    }

    public String getSelectedItem() {
        return selected < 0 ? "" : items.getItem(selected);
    }
}
