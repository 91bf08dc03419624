package cn.dradanor.event;

/**
 * EventBus message: an action name and an optional value.
 */
public class EventMessage {

    private final String action;
    private final Object obj;

    public EventMessage(String action) {
        this(action, null);
    }

    public EventMessage(String action, Object obj) {
        this.action = action;
        this.obj = obj;
    }

    public String getAction() {
        return action;
    }

    public Object getObj() {
        return obj;
    }
}
