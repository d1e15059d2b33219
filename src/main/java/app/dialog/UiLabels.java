/*
 * Plain holder of dialog label and message strings: six static fields shared by every instance,
 * the rest per instance, and no methods.
 */
package app.dialog;

final class UiLabels
{
    /**
     * Static, so a value stored here is seen through every UiLabels instance; unset fields stay
     * null.
     */
    static String clipboardText;
    static String messageText;
    static String negativeLabel;
    static String neutralLabel;
    static String positiveLabel;
    static String titleLabel;
    String actionText;
    String captionText;
    String cancelText;
    String confirmText;
    String detailText;
    String errorText;
    String footerText;
    String headerText;
    String helpText;
    String hintText;
    String infoText;
    String linkText;
    String placeholderText;
    String statusText;
    String suffixText;
    String summaryText;
    String tooltipText;
    String warningText;
    String titleText;
}
