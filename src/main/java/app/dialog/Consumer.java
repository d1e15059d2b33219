/*
 * Callback that receives a Component; BaseComponent stores one as its handler.
 */
package app.dialog;

public interface Consumer {

    void accept(Component component);
}
