/*
 * Marker interface that adds no members to StateHolderBase and serves only as a separate type.
 */
package unnamed;

public interface StateHolder5 extends StateHolderBase {}
