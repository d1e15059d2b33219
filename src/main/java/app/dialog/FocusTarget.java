/*
 * Declares no members of its own; it only extends Component.
 */
package app.dialog;

public interface FocusTarget extends Component {
}
