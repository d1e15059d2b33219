package app.dialog;

public interface FocusTarget extends Focusable {
}
