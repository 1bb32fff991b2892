/*
 * Holds the eight views of one history row, fixed at construction. Every field is typed Object, so
 * readers cast to the view type they expect, and callers must pass the views in exactly the
 * constructor's order because no type check catches a swap.
 */
package items;

/**
 * View binding of a history row (item_qr_code).
 */
public final class QrCodeItemBinding {
    public final Object root;
    public final Object divider;
    public final Object menuButton;
    public final Object typeImage;
    public final Object typeIcon;
    public final Object dateText;
    public final Object summaryText;
    public final Object typeName;

    public QrCodeItemBinding(Object root, Object divider, Object menuButton, Object typeImage, Object typeIcon,
                             Object dateText, Object summaryText, Object typeName) {
        this.root = root;
        this.divider = divider;
        this.menuButton = menuButton;
        this.typeImage = typeImage;
        this.typeIcon = typeIcon;
        this.dateText = dateText;
        this.summaryText = summaryText;
        this.typeName = typeName;
    }
}
