// Stand-in of Architectury's Event (not the API): the listeners registered, in order.
package dev.architectury.event;

import java.util.ArrayList;

public class Event<T> extends ArrayList<T> {
    public void register(T listener) {
        add(listener);
    }

    public void clearListeners() {
        clear();
    }
}
