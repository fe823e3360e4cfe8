package unnamed;

/**
 * A binding that names the key it stands under: TypeBinding's interface (UiFoundationGaps22),
 * written from its one implementation, which calls only key().
 */
public interface KeyedBinding {
    BindingKey key();
}
