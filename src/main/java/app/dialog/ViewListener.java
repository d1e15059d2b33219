/*
 * Interface with no members that extends Marker, so it acts as a type tag alongside
 * ActionListener.
 */
package app.dialog;

public interface ViewListener
        extends Marker {

}
