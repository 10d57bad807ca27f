package unnamed;

import javax.swing.UIManager;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;
import javax.swing.text.JTextComponent;
import javax.swing.text.NavigationFilter;
import javax.swing.text.Position;

/**
 * This is an implementation of {@link MaskedFieldModel}.
 * 
 * @see MaskedFieldModel
 */
public class MaskedTextController implements MaskedFieldModel {
    /**
     * rawText holds only the typed digits. displayText is the mask with its '#' slots filled from
     * rawText, and placeholders fill the slots that are still empty.
     */
    public StringBuffer displayText = new StringBuffer();
    public StringBuffer rawText = new StringBuffer();
    /** Used for managing the caret position on the mask */
    private int caretPos = 0;
    /** The mask */
    public char[] mask;
    /** The values to be used when a mask position isn't filled */
    public char[] placeholders;    
    /** The {@link javax.swing.text.Document} filter that will handle the masking. */
    public TextFilter maskFilter;
    /** The {@link javax.swing.text.NavigationFilter} that will handle the caret. */
    public DelegatingNavigationFilter navigationFilter;
    /** The {@link javax.swing.JTextComponent} masked field. */
    public JTextComponent textComponent;
    /** The maximum length that this field allows */
    public int maxLength;

    /**
     * Constructor method
     * 
     * @param mask the mask to be used
     * @param placeholders the values to be used when a mask position isn't filled
     * @param textComponent the {@link javax.swing.JTextComponent} masked field.
     * @param maxLength the maximum length that this field allows
     * 
     * @throws NullPointerException if the mask or the placeholders are null.
     */
    public MaskedTextController(String mask, String placeholders, JTextComponent textComponent, int maxLength) {
      this.mask = mask.toCharArray();
      this.placeholders = placeholders.toCharArray();
      this.textComponent = textComponent;
      this.maxLength = maxLength;
      maskFilter = new TextFilter(this);
      navigationFilter = new DelegatingNavigationFilter(this);
    }

    /**
     * @see MaskedFieldModel#getDocumentFilter() 
     */
    public DocumentFilter getDocumentFilter() {
        return maskFilter;
    }

    /**
     * @see MaskedFieldModel#getNavigationFilter() 
     */
    public NavigationFilter getNavigationFilter() {
        return navigationFilter;
    }

    /**
     * @see MaskedFieldModel#getText() 
     */
    public String getText() {
        return rawText.toString();
    }

    /**
     * @see MaskedFieldModel#setText(java.lang.String) 
     */
    public void setText(String text) {
        textComponent.setText(text);
    }

    /**
     * Given a offset this counts the number of mask slots (#) before it.
     */
    private int countSlotsBefore(int offset) {
        // The offset must not exceed mask.length. For mask "##/##", offset 3 gives 2.
        int slots = 0;
        for (int i=0;i<offset;i++) {
            if (mask[i] == '#') slots++;
        }
        return slots;
    }
    
    /**
     * Given a number of filled slots, this figures out how many characters
     * to display to the left before it.
     */
    private int findSlotPosition(int slots) {
        // Returns the index just past the slots-th '#'. For mask "##/##", 0 gives 0 and 3 gives 4.
        int pos = 0, count = 0;
        while (count < slots && pos < mask.length) {
            if (mask[pos] == '#') count++;
            pos++;
        }
        return pos;
    }
    
    /**
     * 
     * @see MaskedFieldModel#insertText(javax.swing.text.DocumentFilter.FilterBypass, int, java.lang.String, javax.swing.text.AttributeSet) 
     */
    public void insertText(DocumentFilter.FilterBypass fb, int offset, String string, AttributeSet set) throws BadLocationException {
        // make sure the string only holds digits
        textComponent.setForeground(UIManager.getColor("TextField.foreground"));
        // The limit applies to typed digits only, not mask characters. Over-long input is dropped
        // silently rather than truncated.
        if (string == null || rawText.length() + string.length() > maxLength) return;        
        
        // If any character is not a digit, the whole string is rejected.
        char[] chars = string.toCharArray();
        boolean valid = true;
        for (int i=0;i<chars.length;i++) {
            if (!Character.isDigit(chars[i])) {
                valid = false;
                break;
            }
        }
        if (!valid) return;
        
        // filter through the mask and place characters into the raw text as needed
        int slot = countSlotsBefore(offset);
        // Typing beyond the last filled slot appends to rawText, so the digits stay contiguous
        // with no gaps.
        if (slot >= rawText.length()) {
            slot = rawText.length();
            rawText.append(string);
        } else {
            rawText.insert(slot, string);
        }
        
        // update displayText
        refreshText(fb);

        textComponent.setCaretPosition(findSlotPosition(slot+string.length()));
    }

    /**
     * @see MaskedFieldModel#replaceText(javax.swing.text.DocumentFilter.FilterBypass, int, int, java.lang.String, javax.swing.text.AttributeSet) 
     */
    public void replaceText(DocumentFilter.FilterBypass fb, int offset, int length, String string, AttributeSet set) throws BadLocationException {
        // The removal runs first so that insertText checks the length limit against the shortened
        // rawText.
        removeText(fb, offset, length);
        insertText(fb, offset, string, set);
    }

    /**
     * @see MaskedFieldModel#removeText(javax.swing.text.DocumentFilter.FilterBypass, int, int) 
     */
    public void removeText(DocumentFilter.FilterBypass fb, int offset, int length) throws BadLocationException {
        // Determine the raw text that corresponds to this
        // Do the equivalent of an off-by-one bias
        int start = countSlotsBefore(offset);
        // A range that covers no '#' (for example a separator alone) is widened by one, so a digit
        // is still removed. For mask "##/##", offset 2 and length 1 give start 2 and end 3.
        int end = countSlotsBefore(offset+length);
        if (length > 0 && start == end) end++;

        if (start > 0 && start > rawText.length()) start = rawText.length();
        if (end > 0 && end > rawText.length()) end = rawText.length();
        
        // Remove the raw text
        rawText.delete(start, end);
        refreshText(fb);
        textComponent.setCaretPosition(findSlotPosition(start));
    }    
    
    /**
     * Refreshes the displayText and the documentFilter
     */
    public void refreshText(DocumentFilter.FilterBypass fb) {
        // placeholders is indexed by mask position, so it must be at least as long as the mask.
        // Mask "##/##" with placeholders "__/__" and raw "1" shows "1_/__".
        char[] chars = rawText.toString().toCharArray();
        int pos = 0;
        int filled = 0;
        displayText = new StringBuffer();
        while (pos < mask.length) {
            if (mask[pos] == '#') {
                if (filled < chars.length) {
                    displayText.append(chars[filled++]);
                } else {
                    displayText.append(placeholders[pos]);
                }
            } else {
                displayText.append(mask[pos]);
            }
            pos++;
        }
        
        try {
            // Writing through the bypass replaces the whole document without passing back through
            // the filter.
            fb.replace(0, fb.getDocument().getLength(), displayText.toString(), null);
        } catch (BadLocationException ble) {
            ble.printStackTrace();
        }
    }

    /**
     * Sets the dot position.  The given offset is adjusted to position  
     * the caret and the actual mask fields (#). 
     */
    public void setDotPosition(NavigationFilter.FilterBypass fb, int dot, Position.Bias bias) {
        // Note the dot position goes from (0 to displayText.length() - 1) and spans
        // the entire displayText reguardless of whether it is a mask slot (#) or not.  
        // Note that displayText.length() == mask.length as these are matching strings
        
        if (dot == 0 || mask[mask.length - (displayText.length() - dot) - 1] == '#') {
            // caret is okay to proceed       
            caretPos = dot;            
            // When the lengths match, the index tested above is dot - 1, so the caret may rest
            // just after a slot. caretPos records the last position so the next call can tell the
            // direction of movement.
            fb.setDot(dot, bias);
        } else if (dot > 0) {
            // Moving left: step back one position at a time until the caret is at 0 or just after
            // a slot.
            if (dot <= caretPos) {
                // Move caret left if allowed 
                caretPos = dot;
                // Move back till we get there
                setDotPosition(fb, dot - 1, bias);
            } else {
                // Move caret right if allowed
                caretPos = dot;
                // Validate the caret
                if (dot < displayText.length() && mask[mask.length - (displayText.length() -  dot)] == '#') {
                    // Moving right onto a slot: skip past it so the caret lands after that slot.
                    fb.setDot(dot + 1, bias);
                } else {
                    // Move back till we get there
                    setDotPosition(fb, dot - 1, bias);
                }
            }
        } else {
            fb.setDot(0, bias);
        }        
    }

    /**
     * @see MaskedFieldModel#moveDotPosition(javax.swing.text.NavigationFilter.FilterBypass, int, javax.swing.text.Position.Bias)
     */
    public void moveDotPosition(NavigationFilter.FilterBypass fb, int dot, Position.Bias bias) {
        // Extending a selection is not adjusted by the mask.
        fb.moveDot(dot, bias);
    }

}
