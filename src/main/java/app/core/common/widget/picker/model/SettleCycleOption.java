package app.core.common.widget.picker.model;

/**
 * A settlement cycle a merchant can take: the cycle as it is shown and sent ("T+1") and its type
 * code ("D1").
 */
public class SettleCycleOption {
    private final String type;
    private final String cycle;

    public SettleCycleOption(String type, String cycle) {
        this.type = type;
        this.cycle = cycle;
    }

    public String getType() {
        return type;
    }

    public String getCycle() {
        return cycle;
    }

    public String getCode() {
        return type;
    }

    public String getContent() {
        return cycle;
    }
}
