/*
 * Interface with no members of its own; it extends Marker and therefore Component.
 */
package app.dialog;

public interface ActionListener
        extends Marker {

}
