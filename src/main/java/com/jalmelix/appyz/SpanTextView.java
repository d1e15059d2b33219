/*
 * A text view whose link words become tappable spans. setText with links finds each link's words
 * in the text and wraps that range in a span. A tap on a span hands the link's text, its list
 * index, action and value to whichever listener is set at that moment.
 */
package com.jalmelix.appyz;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import java.util.List;

/**
 * The sponsor dialog's text: each link's words become a tappable span that reports the link to the
 * listener.
 */
public class SpanTextView extends TextView {

    private onTextLinkClickListener listener;

    public SpanTextView(Context context) {
        super(context);
        // Without a link movement method, clickable spans in a TextView do not receive taps.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setOnTextLinkClickListener(onTextLinkClickListener listener) {
        this.listener = listener;
    }

    public void setText(String text, List<AppSponsorModel.Link> links) {
        SpannableString spannable = new SpannableString(text);
        for (int i = 0; i < links.size(); i++) {
            AppSponsorModel.Link link = links.get(i);
            // Only the first occurrence is wrapped. For example, with the text "Read terms and
            // terms" and the link "terms", the span covers 5 to 10 and the later "terms" stays
            // plain.
            int start = text.indexOf(link.getText());
            // Links whose words are not in the text get no span and are skipped silently, but the
            // index still counts them.
            if (start >= 0) {
                // The index passed is the link's position in the list, not a count of placed
                // spans, so a skipped link leaves a gap in the indices.
                spannable.setSpan(new LinkSpan(link, i), start, start + link.getText().length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        setText(spannable);
    }

    private class LinkSpan extends ClickableSpan {
        private final AppSponsorModel.Link link;
        private final int index;

        LinkSpan(AppSponsorModel.Link link, int index) {
            this.link = link;
            this.index = index;
        }

        @Override
        public void onClick(View view) {
            // The listener is read at tap time, not when the span is made, so it can be set before
            // or after setText, and with none set a tap does nothing.
            if (listener != null) {
                listener.onTextLinkClick(view, link.getText(), index, link.getAction(), link.getValue());
            }
        }
    }

    public interface onTextLinkClickListener {
        void onTextLinkClick(View view, String text, int index, String action, String value);
    }
}
