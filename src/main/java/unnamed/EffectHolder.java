package unnamed;

public final class EffectHolder {

    public final Analytics value;

    public EffectHolder(Analytics value) {
        // Fails fast with NullPointerException on a null value.
        value.getClass();
        this.value = value;
    }
}
