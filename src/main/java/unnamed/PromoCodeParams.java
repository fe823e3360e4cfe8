package unnamed;

/**
 * The first commit's players report filter under another name: the built PlayersReportFilterState
 * (DefinitionLambda's cases 2 to 4 reset its company, currency or country to EmptyString(-1, "")).
 * The first commit's masked copy over its first seven properties (a set bit i of mask keeps the
 * i-th, a clear one takes the argument); the two flags are kept.
 */
final class PromoCodeParams {
    private PromoCodeParams() {
    }

    static PlayersReportFilterState copy(PlayersReportFilterState state, EmptyString marketingSource, EmptyString currency, String subId, int playerId, EmptyString country, EmptyString company, FilterOption period, int mask) {
        return state.copy(
                (mask & 1) != 0 ? state.getMarketingSource() : marketingSource,
                (mask & 2) != 0 ? state.getCurrency() : currency,
                (mask & 4) != 0 ? state.getSubId() : subId,
                (mask & 8) != 0 ? state.getPlayerId() : playerId,
                (mask & 16) != 0 ? state.getCountry() : country,
                (mask & 32) != 0 ? state.getCompany() : company,
                (mask & 64) != 0 ? state.getPeriod() : period,
                state.getOnlyNewPlayers(),
                state.getOnlyWithoutDeposit());
    }
}
