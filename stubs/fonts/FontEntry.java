package fonts;

/**
 * Stand-in for androidx.core's FontsContractCompat font info (or a font-file entry): weight and italic.
 */
public class FontEntry {
    public final int weight;
    public final boolean italic;

    public FontEntry(int weight, boolean italic) {
        this.weight = weight;
        this.italic = italic;
    }
}
