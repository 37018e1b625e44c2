package app.core.common.widget.picker.listener;

public interface LongTermCallback {
    void onLongTermSelected(String longTerm);
}
