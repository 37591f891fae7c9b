/*
 * Folds long text on a TextView. The caller's text and buffer type are kept as the source, and
 * formatText rebuilds the shown text from them whenever text is set, the width changes or a tip is
 * tapped. It measures the source with StaticLayout at the content width. Past three lines, it cuts
 * the text back until the cut text plus ellipsis and tip fits in three lines; unfolded text gets a
 * trailing tip instead. The tips are ClickableSpans that flip isExpand, and onTouchEvent
 * dispatches them itself. Built text is written through innerSetText, whose isInnerSet flag keeps
 * it from replacing the source.
 */
package com.brivanix.learner.weiget;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView that folds text longer than three lines to "...展开" and, once unfolded, ends it with
 * "收起"; tapping either tip toggles. Taps elsewhere behave as on a plain TextView, so a clickable
 * parent still gets them. New text starts folded; setting the same text again keeps the state.
 */
public class SpannableFoldTextView extends AppCompatTextView {

    private static final int MAX_FOLD_LINES = 3;
    private static final String ELLIPSIS = "...";
    private static final String EXPAND_TIP = "展开";
    private static final String FOLD_TIP = "收起";
    private static final int TIP_COLOR = 0xFF5E65F9;

    private CharSequence mOriginalText;
    private BufferType mBufferType = BufferType.NORMAL;
    private boolean isExpand;
    /**
     * Set while this class writes the displayed text, so that write is not taken as new text.
     */
    private boolean isInnerSet;

    public SpannableFoldTextView(Context context) {
        super(context);
    }

    public SpannableFoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpannableFoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Text written by innerSetText goes straight through. Without this check, the built text
        // would replace mOriginalText and formatText would call back into itself.
        if (isInnerSet) {
            super.setText(text, type);
            return;
        }
        // Only text with different content resets to folded. TextUtils.equals compares characters,
        // so setting equal text again keeps an unfolded view unfolded.
        if (!TextUtils.equals(text, mOriginalText)) {
            isExpand = false;
        }
        mOriginalText = text;
        mBufferType = type;
        formatText();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Folding depends on the width, which is unknown until the first layout.
        if (w != oldw) {
            // The refold runs posted, outside the current size-change callback, and only when the
            // width actually changed.
            post(new Runnable() {
                @Override
                public void run() {
                    formatText();
                }
            });
        }
    }

    private void formatText() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // With no content width yet, or with null or empty text, the source is shown as is; the
        // later width change in onSizeChanged refolds it.
        if (width <= 0 || TextUtils.isEmpty(mOriginalText)) {
            innerSetText(mOriginalText);
            return;
        }
        Layout layout = createLayout(mOriginalText, width);
        // Text of three lines or fewer needs no tip in either state.
        if (layout.getLineCount() <= MAX_FOLD_LINES) {
            innerSetText(mOriginalText);
            return;
        }
        SpannableStringBuilder builder;
        if (isExpand) {
            builder = new SpannableStringBuilder(mOriginalText);
            builder.append(" ");
            appendTip(builder, FOLD_TIP);
        } else {
            // Start from the end of the last shown line and drop characters until the text with
            // its tip fits in the shown lines.
            int end = layout.getLineEnd(MAX_FOLD_LINES - 1);
            builder = buildFolded(end);
            // Each pass drops one character and measures again, so the cost grows with how much
            // has to be cut. If end reaches 0, only the ellipsis and tip remain.
            while (end > 0 && createLayout(builder, width).getLineCount() > MAX_FOLD_LINES) {
                end--;
                builder = buildFolded(end);
            }
        }
        innerSetText(builder);
    }

    private SpannableStringBuilder buildFolded(int end) {
        // Newlines just before the cut are dropped so the ellipsis stays on the last text line
        // instead of opening a new one.
        while (end > 0 && mOriginalText.charAt(end - 1) == '\n') {
            end--;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(mOriginalText.subSequence(0, end));
        builder.append(ELLIPSIS);
        appendTip(builder, EXPAND_TIP);
        return builder;
    }

    private void appendTip(SpannableStringBuilder builder, String tip) {
        // The span covers only the tip characters, and EXCLUSIVE_EXCLUSIVE keeps it from spreading
        // onto text inserted at its edges.
        int start = builder.length();
        builder.append(tip);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Both tips use this span. A tap flips the state and rebuilds the shown text from
                // the source.
                isExpand = !isExpand;
                formatText();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(TIP_COLOR);
                ds.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private Layout createLayout(CharSequence text, int width) {
        // The text is measured with the view's own paint, line spacing and font-padding setting,
        // so line counts follow how the view is set up.
        return StaticLayout.Builder.obtain(text, 0, text.length(), getPaint(), width)
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                .setIncludePad(getIncludeFontPadding())
                .build();
    }

    private void innerSetText(CharSequence text) {
        isInnerSet = true;
        setText(text, mBufferType);
        isInnerSet = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        CharSequence text = getText();
        Layout layout = getLayout();
        int action = event.getAction();
        // Only down and up are examined. A tip claims the down, so the gesture stays with this
        // view, and its click runs on up.
        if (text instanceof Spanned && layout != null
                && (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP)) {
            // The touch point is moved into layout coordinates by removing the total padding and
            // adding the scroll.
            int x = (int) event.getX() - getTotalPaddingLeft() + getScrollX();
            int y = (int) event.getY() - getTotalPaddingTop() + getScrollY();
            int line = layout.getLineForVertical(y);
            // Taps beyond a line's drawn text are ignored, because getOffsetForHorizontal would
            // otherwise snap them to the line's nearest character.
            if (x >= layout.getLineLeft(line) && x <= layout.getLineRight(line)) {
                int offset = layout.getOffsetForHorizontal(line, x);
                ClickableSpan[] spans = ((Spanned) text).getSpans(offset, offset, ClickableSpan.class);
                if (spans.length > 0) {
                    if (action == MotionEvent.ACTION_UP) {
                        // If spans overlap at the offset, only the first one fires.
                        spans[0].onClick(this);
                    }
                    return true;
                }
            }
        }
        return super.onTouchEvent(event);
    }
}
