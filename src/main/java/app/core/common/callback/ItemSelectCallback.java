package app.core.common.callback;

/**
 * The row a user picked in a list dialog.
 */
public interface ItemSelectCallback {
    void onItemSelected(int position);
}
