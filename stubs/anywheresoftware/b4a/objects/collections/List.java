// Stand-in for the B4A runtime (not its source): a list.
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;

/**
 * Holds only some members of the B4A List, which also has IndexOf and Sort.
 */
public class List {
    private ArrayList<Object> items;

    public void Initialize() {
        items = new ArrayList<Object>();
    }

    public void Add(Object item) {
        items.add(item);
    }

    public Object Get(int index) {
        return items.get(index);
    }

    public void RemoveAt(int index) {
        items.remove(index);
    }

    public void Clear() {
        items.clear();
    }

    public int getSize() {
        return items.size();
    }
}
