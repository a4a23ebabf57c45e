package com.ixvera.partner.base.interfaces;

/**
 * Buttons of a two-button dialog.
 */
public interface IDialogListener {

    void leftClick();

    void rightClick();
}
