package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import androidx.compose.runtime.MutableState;
import kotlin.Lazy;

/**
 * Turns one of four report state types into its UI model. It pushes the incoming fields into
 * Lazy-wrapped StateValueHolders and reads back values derived from them. Each constructor fixes
 * kind from its state type and seeds nine holders: eight from the initial state, and eventSource
 * from an empty-filter DetailsMapState3. It then builds six derived holders over the list,
 * dropdown and tag holders. invoke must get the same state type the constructor took. It writes
 * every input holder, posts an UpdateAction carrying the current filter map through eventSource,
 * and builds the result from the holders.
 */
public final class StateMapper implements kotlin.jvm.functions.Function1 {
   /**
    * 0 is FullReportState, 1 MarketingInstrumentsState, 2 PlayersReportState and 3
    * SubPartnersReportUiState; invoke's default branch serves 3.
    */
   public final int kind;
   /**
    * Passed unchanged into every UpdateAction posted through eventSource.
    */
   public final ResourceProvider3 dispatcher;
   /**
    * Holds the report's selection: sortByModel, selectedPeriod or selectedPlayer, depending on
    * kind. sortState is derived from it.
    */
   public final Lazy tagState;
   public final Lazy listState;
   public final Lazy flagState;
   public final Lazy boolState;
   public final Lazy choiceState;
   public final Lazy modeState;
   /**
    * Starts as an empty-filter DetailsMapState3 and is never set from input fields; invoke only
    * calls update on it.
    */
   public final Lazy eventSource;
   public final Lazy categoryState;
   public final Lazy setState;
   /**
    * A Map derived from the result list's stateFlow with a kind-specific list function. invoke
    * reads it to build the UpdateAction.
    */
   public final Lazy filterState;
   public final Lazy selectedState;
   /**
    * Built with createStateFlow over the list's stateFlow, like filterState. Selected, option,
    * sort and count use DerivedState through LazyFactory.
    */
   public final Lazy resultState;
   public final Lazy optionState;
   public final Lazy sortState;
   public final Lazy countState;

   /**
    * Reads the initial fields once through ReportStateFields.of. listState, choiceState and
    * tagState are forced during construction, because the derived holders take their current
    * StateValueHolder.
    */
   public StateMapper(FullReportState report, ResourceProvider3 dispatcher) { ReportStateFields state = ReportStateFields.of(report);
      this.kind = 0;
      this.dispatcher = dispatcher;
      this.tagState = UiUtils.constantStateFlow(state.sortByModel);
      this.listState = UiUtils.constantStateFlow(state.resultList);
      this.flagState = UiUtils.constantStateFlow(state.refreshing);
      this.boolState = UiUtils.constantStateFlow(state.loading);
      this.choiceState = UiUtils.constantStateFlow(state.dropdownItems);
      this.modeState = UiUtils.constantStateFlow(state.filterApplied);
      // requireNonNull makes construction fail with NullPointerException at once if
      // FilterDefaults.EMPTY is null.
      this.eventSource = UiUtils.constantStateFlow(new DetailsMapState3(Objects.requireNonNull(FilterDefaults.EMPTY), 0));
      this.categoryState = UiUtils.constantStateFlow(state.sectionExpanded);
      this.setState = UiUtils.constantStateFlow(state.filteredGames);
      // These lines must stay below the assignments of listState, choiceState and tagState;
      // reading an unassigned final field here would throw NullPointerException. Selector indexes
      // 0 to 4 on ReportScene tell the five derivations apart.
      this.filterState = UiUtils.createStateFlow(((StateValueHolder)this.listState.getValue()).stateFlow, new ListFunctions(8));
      this.selectedState = LazyFactory.create(new DerivedState((StateValueHolder)this.listState.getValue(), new ReportScene(this, 0)));
      this.resultState = UiUtils.createStateFlow(((StateValueHolder)this.listState.getValue()).stateFlow, new ReportScene(this, 1));
      this.optionState = LazyFactory.create(new DerivedState((StateValueHolder)this.choiceState.getValue(), new ReportScene(this, 2)));
      this.sortState = LazyFactory.create(new DerivedState((StateValueHolder)this.tagState.getValue(), new ReportScene(this, 3)));
      this.countState = LazyFactory.create(new DerivedState((StateValueHolder)this.choiceState.getValue(), new ReportScene(this, 4)));
   }

   /**
    * Same wiring as the FullReportState constructor, but selectedPeriod feeds the tag, and the
    * derivations use ListMappers(3) and ReportStateMapper2.
    */
   public StateMapper(MarketingInstrumentsState report, ResourceProvider3 dispatcher) { ReportStateFields state = ReportStateFields.of(report);
      this.kind = 1;
      this.dispatcher = dispatcher;
      this.tagState = UiUtils.constantStateFlow(state.selectedPeriod);
      this.listState = UiUtils.constantStateFlow(state.resultList);
      this.flagState = UiUtils.constantStateFlow(state.refreshing);
      this.boolState = UiUtils.constantStateFlow(state.loading);
      this.choiceState = UiUtils.constantStateFlow(state.dropdownItems);
      this.modeState = UiUtils.constantStateFlow(state.filterApplied);
      this.eventSource = UiUtils.constantStateFlow(new DetailsMapState3(Objects.requireNonNull(FilterDefaults.EMPTY), 0));
      this.categoryState = UiUtils.constantStateFlow(state.sectionExpanded);
      this.setState = UiUtils.constantStateFlow(state.filteredGames);
      this.filterState = UiUtils.createStateFlow(((StateValueHolder)this.listState.getValue()).stateFlow, new ListMappers(3));
      this.selectedState = LazyFactory.create(new DerivedState((StateValueHolder)this.listState.getValue(), new ReportStateMapper2(this, 0)));
      this.resultState = UiUtils.createStateFlow(((StateValueHolder)this.listState.getValue()).stateFlow, new ReportStateMapper2(this, 1));
      this.optionState = LazyFactory.create(new DerivedState((StateValueHolder)this.choiceState.getValue(), new ReportStateMapper2(this, 2)));
      this.sortState = LazyFactory.create(new DerivedState((StateValueHolder)this.tagState.getValue(), new ReportStateMapper2(this, 3)));
      this.countState = LazyFactory.create(new DerivedState((StateValueHolder)this.choiceState.getValue(), new ReportStateMapper2(this, 4)));
   }

   /**
    * Same wiring, with selectedPlayer as the tag, and ListTransforms(15) and PlayersReportSelector
    * as the derivations.
    */
   public StateMapper(PlayersReportState report, ResourceProvider3 dispatcher) { ReportStateFields state = ReportStateFields.of(report);
      this.kind = 2;
      this.dispatcher = dispatcher;
      this.tagState = UiUtils.constantStateFlow(state.selectedPlayer);
      this.listState = UiUtils.constantStateFlow(state.resultList);
      this.flagState = UiUtils.constantStateFlow(state.refreshing);
      this.boolState = UiUtils.constantStateFlow(state.loading);
      this.choiceState = UiUtils.constantStateFlow(state.dropdownItems);
      this.modeState = UiUtils.constantStateFlow(state.filterApplied);
      this.eventSource = UiUtils.constantStateFlow(new DetailsMapState3(Objects.requireNonNull(FilterDefaults.EMPTY), 0));
      this.categoryState = UiUtils.constantStateFlow(state.sectionExpanded);
      this.setState = UiUtils.constantStateFlow(state.filteredGames);
      this.filterState = UiUtils.createStateFlow(((StateValueHolder)this.listState.getValue()).stateFlow, new ListTransforms(15));
      this.selectedState = LazyFactory.create(new DerivedState((StateValueHolder)this.listState.getValue(), new PlayersReportSelector(this, 0)));
      this.resultState = UiUtils.createStateFlow(((StateValueHolder)this.listState.getValue()).stateFlow, new PlayersReportSelector(this, 1));
      this.optionState = LazyFactory.create(new DerivedState((StateValueHolder)this.choiceState.getValue(), new PlayersReportSelector(this, 2)));
      this.sortState = LazyFactory.create(new DerivedState((StateValueHolder)this.tagState.getValue(), new PlayersReportSelector(this, 3)));
      this.countState = LazyFactory.create(new DerivedState((StateValueHolder)this.choiceState.getValue(), new PlayersReportSelector(this, 4)));
   }

   /**
    * Same wiring, with selectedPeriod as the tag, and ListConverters(5) and ReportUiSelector as
    * the derivations.
    */
   public StateMapper(SubPartnersReportUiState report, ResourceProvider3 dispatcher) { ReportStateFields state = ReportStateFields.of(report);
      this.kind = 3;
      this.dispatcher = dispatcher;
      this.tagState = UiUtils.constantStateFlow(state.selectedPeriod);
      this.listState = UiUtils.constantStateFlow(state.resultList);
      this.flagState = UiUtils.constantStateFlow(state.refreshing);
      this.boolState = UiUtils.constantStateFlow(state.loading);
      this.choiceState = UiUtils.constantStateFlow(state.dropdownItems);
      this.modeState = UiUtils.constantStateFlow(state.filterApplied);
      this.eventSource = UiUtils.constantStateFlow(new DetailsMapState3(Objects.requireNonNull(FilterDefaults.EMPTY), 0));
      this.categoryState = UiUtils.constantStateFlow(state.sectionExpanded);
      this.setState = UiUtils.constantStateFlow(state.filteredGames);
      this.filterState = UiUtils.createStateFlow(((StateValueHolder)this.listState.getValue()).stateFlow, new ListConverters(5));
      this.selectedState = LazyFactory.create(new DerivedState((StateValueHolder)this.listState.getValue(), new ReportUiSelector(this, 0)));
      this.resultState = UiUtils.createStateFlow(((StateValueHolder)this.listState.getValue()).stateFlow, new ReportUiSelector(this, 1));
      this.optionState = LazyFactory.create(new DerivedState((StateValueHolder)this.choiceState.getValue(), new ReportUiSelector(this, 2)));
      this.sortState = LazyFactory.create(new DerivedState((StateValueHolder)this.tagState.getValue(), new ReportUiSelector(this, 3)));
      this.countState = LazyFactory.create(new DerivedState((StateValueHolder)this.choiceState.getValue(), new ReportUiSelector(this, 4)));
   }

   /**
    * Each branch casts input to the type its constructor took, so a mismatched state throws
    * ClassCastException. All eight input holders are written and the event is posted before any
    * value is read back, so the reads at the end follow this call's writes.
    */
   @Override
   public final Object invoke(Object input) {
      switch (this.kind) {
         case 0: {
            // A fresh field snapshot for this call; the constructor's snapshot is not reused.
            ReportStateFields fullReport = ReportStateFields.of((FullReportState)input);
            // each state's previous value is read before it is replaced
            StateValueHolder loadingHolder = (StateValueHolder)this.boolState.getValue();
            MutableState loadingState = loadingHolder.state();
            loadingHolder.state().getValue();
            loadingState.setValue(fullReport.loading);
            StateValueHolder dropdownHolder = (StateValueHolder)this.choiceState.getValue();
            MutableState dropdownState = dropdownHolder.state();
            dropdownHolder.state().getValue();
            dropdownState.setValue(fullReport.dropdownItems);
            StateValueHolder listHolder = (StateValueHolder)this.listState.getValue();
            MutableState resultListState = listHolder.state();
            listHolder.state().getValue();
            resultListState.setValue(fullReport.resultList);
            ((StateValueHolder)this.flagState.getValue()).state().setValue(fullReport.refreshing);
            StateValueHolder filterAppliedHolder = (StateValueHolder)this.modeState.getValue();
            MutableState filterAppliedState = filterAppliedHolder.state();
            filterAppliedHolder.state().getValue();
            filterAppliedState.setValue(fullReport.filterApplied);
            StateValueHolder gamesHolder = (StateValueHolder)this.setState.getValue();
            MutableState gamesState = gamesHolder.state();
            gamesHolder.state().getValue();
            gamesState.setValue(fullReport.filteredGames);
            StateValueHolder sectionHolder = (StateValueHolder)this.categoryState.getValue();
            MutableState sectionState = sectionHolder.state();
            sectionHolder.state().getValue();
            sectionState.setValue(fullReport.sectionExpanded);
            StateValueHolder tagHolder = (StateValueHolder)this.tagState.getValue();
            MutableState tagValueState = tagHolder.state();
            tagHolder.state().getValue();
            tagValueState.setValue(fullReport.sortByModel);
            Map filters = (Map)((StateValueHolder)this.filterState.getValue()).value();
            ((StateValueHolder)this.eventSource.getValue()).update(new UpdateAction(fullReport, 10, filters, this.dispatcher));
            // Unboxing Boolean and Number holder values throws NullPointerException if a holder
            // yields null.
            boolean refreshing = (Boolean)((StateValueHolder)this.flagState.getValue()).currentValue();
            ContentUiState result = (ContentUiState)((StateValueHolder)this.resultState.getValue()).value();
            boolean loading = (Boolean)((StateValueHolder)this.boolState.getValue()).currentValue();
            List options = (List)((StateValueHolder)this.optionState.getValue()).value();
            ReportTotalUiModel sort = (ReportTotalUiModel)((StateValueHolder)this.sortState.getValue()).value();
            boolean filterApplied = (Boolean)((StateValueHolder)this.modeState.getValue()).currentValue();
            boolean selected = (Boolean)((StateValueHolder)this.selectedState.getValue()).value();
            int count = ((Number)((StateValueHolder)this.countState.getValue()).value()).intValue();
            // Argument order is specific to this model: count comes before options and sort, and
            // result before filterApplied and selected.
            return new FullReportUiState(refreshing, loading, count, options, sort, result, filterApplied, selected);
         }
         // Marketing branch; the holder writes match kind 0, and selectedPeriod goes to the tag
         // holder.
         case 1: {
            ReportStateFields uiState = ReportStateFields.of((MarketingInstrumentsState)input);
            StateValueHolder loadingHolder = (StateValueHolder)this.boolState.getValue();
            MutableState loadingState = loadingHolder.state();
            loadingHolder.state().getValue();
            loadingState.setValue(uiState.loading);
            StateValueHolder dropdownHolder = (StateValueHolder)this.choiceState.getValue();
            MutableState dropdownState = dropdownHolder.state();
            dropdownHolder.state().getValue();
            dropdownState.setValue(uiState.dropdownItems);
            StateValueHolder listHolder = (StateValueHolder)this.listState.getValue();
            MutableState resultListState = listHolder.state();
            listHolder.state().getValue();
            resultListState.setValue(uiState.resultList);
            ((StateValueHolder)this.flagState.getValue()).state().setValue(uiState.refreshing);
            StateValueHolder filterAppliedHolder = (StateValueHolder)this.modeState.getValue();
            MutableState filterAppliedState = filterAppliedHolder.state();
            filterAppliedHolder.state().getValue();
            filterAppliedState.setValue(uiState.filterApplied);
            StateValueHolder gamesHolder = (StateValueHolder)this.setState.getValue();
            MutableState gamesState = gamesHolder.state();
            gamesHolder.state().getValue();
            gamesState.setValue(uiState.filteredGames);
            StateValueHolder sectionHolder = (StateValueHolder)this.categoryState.getValue();
            MutableState sectionState = sectionHolder.state();
            sectionHolder.state().getValue();
            sectionState.setValue(uiState.sectionExpanded);
            StateValueHolder tagHolder = (StateValueHolder)this.tagState.getValue();
            MutableState tagValueState = tagHolder.state();
            tagHolder.state().getValue();
            tagValueState.setValue(uiState.selectedPeriod);
            Map filters = (Map)((StateValueHolder)this.filterState.getValue()).value();
            ((StateValueHolder)this.eventSource.getValue()).update(new UpdateAction(uiState, 15, filters, this.dispatcher));
            boolean refreshing = (Boolean)((StateValueHolder)this.flagState.getValue()).currentValue();
            // Cast to ListScreenState here, while kinds 0 and 3 expect ContentUiState; the kind 1
            // derivation must produce the matching type.
            ListScreenState result = (ListScreenState)((StateValueHolder)this.resultState.getValue()).value();
            boolean loading = (Boolean)((StateValueHolder)this.boolState.getValue()).currentValue();
            List options = (List)((StateValueHolder)this.optionState.getValue()).value();
            ReportTotalUiModel sort = (ReportTotalUiModel)((StateValueHolder)this.sortState.getValue()).value();
            boolean filterApplied = (Boolean)((StateValueHolder)this.modeState.getValue()).currentValue();
            boolean selected = (Boolean)((StateValueHolder)this.selectedState.getValue()).value();
            int count = ((Number)((StateValueHolder)this.countState.getValue()).value()).intValue();
            // MarketingInstrumentsUiState takes result before sort and options, with count last.
            return new MarketingInstrumentsUiState(refreshing, loading, result, sort, options, filterApplied, selected, count);
         }
         // Players branch; selectedPlayer goes to the tag holder.
         case 2: {
            ReportStateFields playersReport = ReportStateFields.of((PlayersReportState)input);
            StateValueHolder loadingHolder = (StateValueHolder)this.boolState.getValue();
            MutableState loadingState = loadingHolder.state();
            loadingHolder.state().getValue();
            loadingState.setValue(playersReport.loading);
            StateValueHolder dropdownHolder = (StateValueHolder)this.choiceState.getValue();
            MutableState dropdownState = dropdownHolder.state();
            dropdownHolder.state().getValue();
            dropdownState.setValue(playersReport.dropdownItems);
            StateValueHolder listHolder = (StateValueHolder)this.listState.getValue();
            MutableState resultListState = listHolder.state();
            listHolder.state().getValue();
            resultListState.setValue(playersReport.resultList);
            ((StateValueHolder)this.flagState.getValue()).state().setValue(playersReport.refreshing);
            StateValueHolder filterAppliedHolder = (StateValueHolder)this.modeState.getValue();
            MutableState filterAppliedState = filterAppliedHolder.state();
            filterAppliedHolder.state().getValue();
            filterAppliedState.setValue(playersReport.filterApplied);
            StateValueHolder gamesHolder = (StateValueHolder)this.setState.getValue();
            MutableState gamesState = gamesHolder.state();
            gamesHolder.state().getValue();
            gamesState.setValue(playersReport.filteredGames);
            StateValueHolder sectionHolder = (StateValueHolder)this.categoryState.getValue();
            MutableState sectionState = sectionHolder.state();
            sectionHolder.state().getValue();
            sectionState.setValue(playersReport.sectionExpanded);
            StateValueHolder tagHolder = (StateValueHolder)this.tagState.getValue();
            MutableState tagValueState = tagHolder.state();
            tagHolder.state().getValue();
            tagValueState.setValue(playersReport.selectedPlayer);
            Map filters = (Map)((StateValueHolder)this.filterState.getValue()).value();
            ((StateValueHolder)this.eventSource.getValue()).update(new UpdateAction(playersReport, 21, filters, this.dispatcher));
            // The values are read inline in the same order as the other branches. The result value
            // is passed without a cast.
            return new PlayersReportUiModel((Boolean)((StateValueHolder)this.flagState.getValue()).currentValue(), ((StateValueHolder)this.resultState.getValue()).value(),
                  (Boolean)((StateValueHolder)this.boolState.getValue()).currentValue(), (List)((StateValueHolder)this.optionState.getValue()).value(),
                  (ReportTotalUiModel)((StateValueHolder)this.sortState.getValue()).value(), (Boolean)((StateValueHolder)this.modeState.getValue()).currentValue(),
                  (Boolean)((StateValueHolder)this.selectedState.getValue()).value(), ((Number)((StateValueHolder)this.countState.getValue()).value()).intValue());
         }
         // Handles kind 3 and any other value, and always casts input to SubPartnersReportUiState.
         default: {
            ReportStateFields report = ReportStateFields.of((SubPartnersReportUiState)input);
            StateValueHolder loadingHolder = (StateValueHolder)this.boolState.getValue();
            MutableState loadingState = loadingHolder.state();
            loadingHolder.state().getValue();
            loadingState.setValue(report.loading);
            StateValueHolder dropdownHolder = (StateValueHolder)this.choiceState.getValue();
            MutableState dropdownState = dropdownHolder.state();
            dropdownHolder.state().getValue();
            dropdownState.setValue(report.dropdownItems);
            StateValueHolder listHolder = (StateValueHolder)this.listState.getValue();
            MutableState resultListState = listHolder.state();
            listHolder.state().getValue();
            resultListState.setValue(report.resultList);
            ((StateValueHolder)this.flagState.getValue()).state().setValue(report.refreshing);
            StateValueHolder filterAppliedHolder = (StateValueHolder)this.modeState.getValue();
            MutableState filterAppliedState = filterAppliedHolder.state();
            filterAppliedHolder.state().getValue();
            filterAppliedState.setValue(report.filterApplied);
            StateValueHolder gamesHolder = (StateValueHolder)this.setState.getValue();
            MutableState gamesState = gamesHolder.state();
            gamesHolder.state().getValue();
            gamesState.setValue(report.filteredGames);
            StateValueHolder sectionHolder = (StateValueHolder)this.categoryState.getValue();
            MutableState sectionState = sectionHolder.state();
            sectionHolder.state().getValue();
            sectionState.setValue(report.sectionExpanded);
            StateValueHolder tagHolder = (StateValueHolder)this.tagState.getValue();
            MutableState tagValueState = tagHolder.state();
            tagHolder.state().getValue();
            tagValueState.setValue(report.selectedPeriod);
            Map filters = (Map)((StateValueHolder)this.filterState.getValue()).value();
            ((StateValueHolder)this.eventSource.getValue()).update(new UpdateAction(report, 28, filters, this.dispatcher));
            boolean refreshing = (Boolean)((StateValueHolder)this.flagState.getValue()).currentValue();
            ContentUiState result = (ContentUiState)((StateValueHolder)this.resultState.getValue()).value();
            boolean loading = (Boolean)((StateValueHolder)this.boolState.getValue()).currentValue();
            // Only this branch copies options into a kotlinx ImmutableList; the other branches
            // cast to List.
            kotlinx.collections.immutable.ImmutableList options = kotlinx.collections.immutable.ExtensionsKt.toImmutableList((Iterable)((StateValueHolder)this.optionState.getValue()).value());
            ReportTotalUiModel sort = (ReportTotalUiModel)((StateValueHolder)this.sortState.getValue()).value();
            boolean filterApplied = (Boolean)((StateValueHolder)this.modeState.getValue()).currentValue();
            boolean selected = (Boolean)((StateValueHolder)this.selectedState.getValue()).value();
            int count = ((Number)((StateValueHolder)this.countState.getValue()).value()).intValue();
            // ReportUiModel takes sort, then count, then options, then result.
            return new ReportUiModel(refreshing, loading, sort, count, options, result, filterApplied, selected);
         }
      }
   }
}
