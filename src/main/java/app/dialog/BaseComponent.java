/*
 * Abstract Component base that holds one Consumer handler, fixed at construction, which subclasses
 * read through getHandler.
 */
package app.dialog;

public abstract class BaseComponent
        implements Component {

    private final Consumer handler;

    protected BaseComponent(Consumer handler) {
        this.handler = handler;
    }

    protected Consumer getHandler() {
        return handler;
    }
}
