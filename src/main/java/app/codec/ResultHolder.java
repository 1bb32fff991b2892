/*
 * Immutable holder that copies three values from a ResultBuilder, casting each. A value of the
 * wrong type throws ClassCastException.
 */
package app.codec;

public final class ResultHolder {
    public final ResultConfig resultConfig;
    public final Integer count;
    public final ResultExtras extras;

    public ResultHolder(ResultBuilder builder) {
        resultConfig = (ResultConfig) builder.resultConfig;
        count = (Integer) builder.count;
        extras = (ResultExtras) builder.extras;
    }
}
