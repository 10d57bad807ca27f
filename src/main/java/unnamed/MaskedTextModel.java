/*
 * Keeps a masked numeric field in two forms: rawDigits holds the digits typed, and formatted holds
 * the text shown. reformat rebuilds formatted by placing the digits right-aligned against the
 * pattern. Edits and caret moves arrive with FilterBypass objects and document offsets. The edit
 * methods map those offsets to rawDigits by counting '#' placeholders from the end of the pattern,
 * then call reformat and restore the caret at the same distance from the end. An optional
 * fixedValue can be shown before the text, and typing prefixText toggles it.
 */
package unnamed;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;
import javax.swing.text.JTextComponent;
import javax.swing.text.NavigationFilter;
import javax.swing.text.Position;

/**
 * Implementa o comportamento de um textfield mascarado.
 * A máscara do campo é passada através do parâmetro pattern. Os padrões podem ser literais ou placeholders.
 */
public class MaskedTextModel implements MaskedFieldModel {
    /**
     * '#' marks a digit slot, and any other character is a literal that appears only when digits
     * reach past it.
     */
    public char[] pattern;
    /**
     * padding is aligned to the end of the pattern and fills the positions left of the last digit.
     * For example, pattern "#.###" with padding "0.000" and digits "5" gives "0.005".
     */
    public char[] padding;
    public String literalText;
    public int maxLength;
    public StringBuffer formatted = new StringBuffer();
    public StringBuffer rawDigits = new StringBuffer();
    public JTextComponent component;
    public boolean keepLeadingZeros;
    /**
     * A maxValue of 0 or less turns the numeric limit off.
     */
    public long maxValue;
    public boolean prefixIncluded;
    public String prefixText;
    public String fixedValue = null;
    public TextFilter documentFilter;
    public DelegatingNavigationFilter navigationFilter;
    private int lastCaret = 0;

    public MaskedTextModel(String pattern, String padding, String literalText, JTextComponent component, int maxLength, boolean keepLeadingZeros) {
        this.pattern = pattern.toCharArray();
        this.padding = padding.toCharArray();
        this.literalText = literalText;
        this.component = component;
        this.maxLength = maxLength;
        this.documentFilter = new TextFilter(this);
        this.navigationFilter = new DelegatingNavigationFilter(this);
        this.keepLeadingZeros = keepLeadingZeros;
    }

    public void setMaxValue(long maxValue) {
        this.maxValue = maxValue;
    }
    
    public void setPrefix(String prefixText, String fixedValue, boolean prefixIncluded) {
    	this.prefixText = prefixText;
    	this.fixedValue = fixedValue;
    	this.prefixIncluded = prefixIncluded;
    }
    
    /**
     * Returns true if this field model has a fixed value.
     */
    public boolean hasFixedValue() {
    	return fixedValue != null;
    }

    /**
     * Returns the length of the fixed value used by this field model.
     */
    public int getFixedValueLength() {
    	return hasFixedValue() ? fixedValue.length() : 0;
    }
    
    public DocumentFilter getDocumentFilter() {
        return documentFilter;
    }

    public NavigationFilter getNavigationFilter() {
        return navigationFilter;
    }

    /**
     * With fixedValue "9" shown and digits "123", this returns "9123"; when the prefix is hidden,
     * it returns the digits alone.
     */
    public String getText() {
        return (fixedValue != null && prefixIncluded ? fixedValue : "") + rawDigits.toString();
    }
    
    /**
     * Maps both ends of a document range to rawDigits by counting placeholders in the tail, as
     * removeText does. The prefix is prepended only when the range starts at the first digit.
     */
    public String getTextRange(int offset, int length) {
    	int firstOffsetFromEnd = formatted.length() - offset;
        if (firstOffsetFromEnd < 0) firstOffsetFromEnd = 0;
        
        int lastOffsetFromEnd =  formatted.length() - (offset + length);
        if (lastOffsetFromEnd < 0) lastOffsetFromEnd = 0;

        int firstPlaceholdersBeforeCaret = countPlaceholders(firstOffsetFromEnd);
        int lastPlaceholdersBeforeCaret = countPlaceholders(lastOffsetFromEnd);

        int currOffset = rawDigits.length() - firstPlaceholdersBeforeCaret;
        if (currOffset < 0) currOffset  = 0;
        offset = currOffset;
        
        currOffset = rawDigits.length() - lastPlaceholdersBeforeCaret;
        if (currOffset < 0) currOffset  = 0;
        length = currOffset;
    	
        if (length > offset) {
    		if (length >= rawDigits.length()) length = rawDigits.length();
    		return (fixedValue != null && offset == 0 && prefixIncluded ? fixedValue : "") + rawDigits.substring(offset, length);
    	} else {
    		return "";
    	}
    }

    public void setText(String text) {
        component.setText(text);
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    /**
     * Counts the '#' characters among the last limit characters of pattern, or in the whole
     * pattern when limit exceeds pattern.length. For example, pattern "###.###" with limit 4
     * checks ".###" and returns 3.
     */
    private int countPlaceholders(int limit) {
        int placeholdersBeforeCaret = 0;
        for (int i = pattern.length - 1; i >= 0 && (pattern.length - i) <= limit; i--) {
            if (pattern[i] == '#') placeholdersBeforeCaret++;
        }
        return placeholdersBeforeCaret;
    }

    /**
     * With a fixedValue set, typing exactly prefixText while digits exist toggles the prefix and
     * moves the caret one position, unless it is at 0. On an empty field, typing prefixText clears
     * prefixIncluded and carries on, and text that starts with prefixText loses that start before
     * checking.
     */
    public void insertText(DocumentFilter.FilterBypass fb, int currentCaretPos, String text, AttributeSet attrs) throws BadLocationException {
  		if (fixedValue != null)
  			if (prefixText.equals(text) && rawDigits.length() > 0) {
  				prefixIncluded = !prefixIncluded;
  				reformat(fb);
				component.setCaretPosition(currentCaretPos + (currentCaretPos != 0 ? (prefixIncluded ? 1 : -1) : 0));
  				return;
  			} else if (prefixText.equals(text)) {
  				prefixIncluded = false;
  			} else if (text != null && text.indexOf(prefixText) == 0) {
  				text = text.substring(prefixText.length(), text.length());
  			}
  		
        // Length is checked after insertion, so with maxLength 5 and 4 digits a 2-character paste
        // is rejected whole rather than cut down; text that is null or holds any non-digit is
        // ignored silently.
        if (text == null || rawDigits.length() + text.length() > maxLength) return;

        boolean validText = true;
        char[] textChars = text.toCharArray();
        for (int i = 0; i < textChars.length; i++) {
            if (!Character.isDigit(textChars[i])) {
                validText = false;
                break;
            }
        }

        if (validText) {
            // Formatting is right-aligned, so the digits right of the caret equal the placeholders
            // in the tail. For example, pattern "###.###" with empty padding shows "1.234"; the
            // caret at 1 gives a tail of 4 with 3 placeholders, so "5" goes in at index 1, giving
            // "15.234" with the caret after "15".
            int offsetFromEnd = formatted.length() - currentCaretPos;
            if (offsetFromEnd < 0) offsetFromEnd = 0;
            int placeholdersBeforeCaret = countPlaceholders(offsetFromEnd);
            int currOffset =  rawDigits.length() - placeholdersBeforeCaret;
            if (currOffset < 0) currOffset = 0;
            String oldValue = rawDigits.toString();
            rawDigits.insert(currOffset, text);
            // Going over maxValue undoes the whole insertion, but reformat still runs.
            if (maxValue > 0 && rawDigits.length() > 0 && Long.parseLong(rawDigits.toString()) > maxValue)
                rawDigits = new StringBuffer(oldValue);
            reformat(fb);
            component.setCaretPosition(formatted.length() - offsetFromEnd);
        }
    }

    /**
     * After the removal, an empty field with text other than fixedValue shows the prefix only if
     * the text starts with fixedValue. Otherwise the earlier flag is restored, undoing the reset
     * removeText makes when the field empties.
     */
    public void replaceText(DocumentFilter.FilterBypass fb, int offset, int length, String text, AttributeSet attrs) throws BadLocationException {
    	boolean currPrefixIncluded = prefixIncluded;
    	removeText(fb, offset, length);
    	
    	if (rawDigits.length() == 0 && text != null && fixedValue != null && !text.equals(fixedValue)) {
    		if (text.indexOf(fixedValue) == 0) {
    			prefixIncluded = true;
    		} else {
    			prefixIncluded = false;
    		}
    	} else {
            prefixIncluded = currPrefixIncluded;
    	}

    	insertText(fb, offset + length, text, attrs);
    }
    
    public void removeText(DocumentFilter.FilterBypass fb, int offset, int length) throws BadLocationException {
        int firstOffsetFromEnd = formatted.length() - offset;
        int lastOffsetFromEnd = formatted.length() - (offset + length);
        
        int firstPlaceholdersBeforeCaret = countPlaceholders(firstOffsetFromEnd);
        int lastPlaceholdersBeforeCaret = countPlaceholders(lastOffsetFromEnd);

        int currOffset = rawDigits.length() - firstPlaceholdersBeforeCaret;
        if (currOffset < 0) currOffset  = 0;
        offset = currOffset;
        
        currOffset = rawDigits.length() - lastPlaceholdersBeforeCaret;
        if (currOffset < 0) currOffset  = 0;
        length = currOffset;

        // a non-empty range was requested but it covers no digit: remove the digit at the caret
        if (firstOffsetFromEnd > lastOffsetFromEnd && offset == length) {
            lastOffsetFromEnd--;
            length++;
            if (lastOffsetFromEnd < 0) lastOffsetFromEnd = 0;
        }

		rawDigits.delete(offset, length);
        // Clearing every digit also hides the prefix.
        if (rawDigits.length() == 0) prefixIncluded = false;
        reformat(fb);
        component.setCaretPosition(formatted.length() - lastOffsetFromEnd >= 0 ? formatted.length() - lastOffsetFromEnd : 0);
    }

    /**
     * Unless keepLeadingZeros is set, the digits are first normalised through a long, so "007"
     * becomes "7" and a value too large for a long empties the field. The whole document is then
     * replaced through the FilterBypass, which does not re-enter the filter.
     */
    public void reformat(DocumentFilter.FilterBypass fb) {
        if (!keepLeadingZeros) {
            try {
                if (rawDigits.length() > 0) {
                    long rawLong = Long.parseLong(rawDigits.toString());
                    rawDigits = new StringBuffer(Long.toString(rawLong));
                }
            } catch (NumberFormatException e) {
                rawDigits = new StringBuffer("");
                e.printStackTrace();
            }    
        }
        
        char[] rawValue = rawDigits.toString().toCharArray();
        if (rawValue.length == 0) {
            formatted = new StringBuffer(literalText);
        } else {
            formatted = new StringBuffer();
            int dataPointer = rawValue.length - 1;
            int literalPointer = pattern.length - 1;
            int paddingPointer = padding.length - 1;
            // Padding is used in step with the pattern from the right, so each padding character
            // sits at its pattern position; digits beyond the placeholders are not shown.
            while (literalPointer >= 0) {
                if (dataPointer >= 0) {
                    if (pattern[literalPointer] == '#') {
                        formatted.insert(0, rawValue[dataPointer]);
                        dataPointer--;
                    } else {
                        formatted.insert(0, pattern[literalPointer]);
                    }
                } else if (paddingPointer >= 0) {
                    formatted.insert(0, padding[paddingPointer]);
                }
                literalPointer--;
                paddingPointer--;
            }
        }

        if (fixedValue != null && prefixIncluded) formatted.insert(0, fixedValue);
        try {
            fb.replace(0, fb.getDocument().getLength(), formatted.toString(), null);
        } catch (BadLocationException e) {
            e.printStackTrace();
        }
    }

    /**
     * For example, in "15.234" with pattern "###.###", stepping right from 2 lands on 4 and
     * stepping left from 4 lands on 2, skipping the '.'.
     */
    public void setDotPosition(NavigationFilter.FilterBypass fb, int dot, Position.Bias bias) {
        // The caret may rest only at 0, before the pattern or just after a placeholder. lastCaret
        // gives the direction of movement: moving left steps back to a placeholder, and moving
        // right skips one literal when a placeholder follows it.
        if (dot == 0 || pattern.length - (formatted.length() - dot) - 1 < 0 || pattern[pattern.length - (formatted.length() - dot) - 1] == '#') {
            lastCaret = dot;
            fb.setDot(dot, bias);
        } else if (dot > 0) {
            if (dot <= lastCaret) {
                lastCaret = dot;
                setDotPosition(fb, dot - 1, bias);
            } else {
                lastCaret = dot;
                if (dot < formatted.length() && pattern[pattern.length - (formatted.length() - dot)] == '#')
                    fb.setDot(dot + 1, bias);
                else
                    setDotPosition(fb, dot - 1, bias);
            }
        } else {
            fb.setDot(0, bias);
        }
    }

    /**
     * Selection drags pass through unchanged, so a selection may end next to a literal.
     */
    public void moveDotPosition(NavigationFilter.FilterBypass fb, int dot, Position.Bias bias) {
        fb.moveDot(dot, bias);
    }
}
