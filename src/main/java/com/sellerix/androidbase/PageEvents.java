/*
 * Callbacks a page gets when it is shown, hidden, selected or deselected.
 */
package com.sellerix.androidbase;

public interface PageEvents {
    void onShown();

    void onHidden();

    void onSelected();

    void onDeselected();
}
