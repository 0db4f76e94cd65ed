/*
 * Declares the tag accessor that lets listeners and show helpers identify a dialog.
 */
package nz.co.evretro.ui.base.dialog;

public interface IDialogFragment {
    String getDialogTag();
}
