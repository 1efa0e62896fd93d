/*
 * Banner item that wraps a MessageSchema2 and an info string whose leading characters encode
 * option flags. The flags are decoded once in the constructor, and bit 0 then sets the position
 * while bit 1 sets the selection.
 */
package unnamed;

public final class RawMessageInfo implements BannerItem {

    public final MessageSchema2 messageInfo;

    public final String info;

    public final Object[] objects;

    public final int flags;

    public RawMessageInfo(MessageSchema2 messageInfo, String info, Object[] objects) {
        this.messageInfo = messageInfo;
        this.info = info;
        this.objects = objects;

        // Decodes the flags packed as 13-bit chunks in the leading characters
        char c = info.charAt(0);
        if (c < '\ud800') {
            flags = c;
        } else {
            int x = c & 0x1fff;
            int y;
            int index = 1;
            int shift = 13;
            while ((y = info.charAt(index++)) >= '\ud800') {
                x |= (y & 0x1fff) << shift;
                shift += 13;
            }
            flags = x | (y << shift);
        }
    }

    @Override
    public final int getPosition() {
        // Bit 0 set gives position 1, and clear gives 2.
        return (flags & 0x1) != 0 ? 1 : 2;
    }

    @Override
    public final boolean isSelected() {
        return (flags & 0x2) == 2;
    }

    @Override
    public final MessageSchema2 getDataModel() {
        return messageInfo;
    }
}
