package com.kongzue.dialog.interfaces;

/**
 * Stand-in for Kongzue Dialog's OnMenuItemClickListener: told which menu entry (its text and
 * index) was chosen.
 */
public interface OnMenuItemClickListener {
    void onClick(String text, int index);
}
