/*
 * Stand-in for cn.addapp.pickers (AndroidPicker fork, not served): the single picker's callback.
 */
package cn.addapp.pickers.listeners;

public interface OnItemPickListener<T> {
    void onItemPicked(int index, T item);
}
