package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import androidx.compose.runtime.DerivedState;

/**
 * Maps one of four report state types to its UI model. kind is fixed by the constructor and picks
 * the branch of invoke, so invoke must only receive the state type this mapper was built with; any
 * other type fails with ClassCastException.
 */
public final class StateMapper implements StateFunction {
   /**
    * 0 for FullReportState, 1 for UiState, 2 for PlayersReportState, 3 for ReportUiState; the
    * field is final and set only by the constructors, so no other value occurs.
    */
   public final int kind;
   public final ResourceProvider dispatcher;
   /**
    * Holds the sort model, selected period or selected player, depending on which constructor ran;
    * sortState is derived from it.
    */
   public final LazyProvider tagState;
   public final LazyProvider listState;
   public final LazyProvider flagState;
   public final LazyProvider boolState;
   public final LazyProvider choiceState;
   public final LazyProvider modeState;
   public final LazyProvider eventSource;
   public final LazyProvider categoryState;
   public final LazyProvider setState;
   public final LazyProvider filterState;
   public final LazyProvider selectedState;
   public final LazyProvider resultState;
   public final LazyProvider optionState;
   public final LazyProvider sortState;
   public final LazyProvider countState;

   /**
    * Seeds every source state with the initial values of state. tagState, listState and
    * choiceState must be assigned before the derived fields below, because those read them through
    * getValue() while the constructor runs.
    */
   public StateMapper(FullReportState state, ResourceProvider dispatcher) {
      this.kind = 0;
      this.dispatcher = dispatcher;
      this.tagState = UiUtils.constantStateFlow(state.sortByModel);
      this.listState = UiUtils.constantStateFlow(state.resultList);
      this.flagState = UiUtils.constantStateFlow(state.refreshing);
      this.boolState = UiUtils.constantStateFlow(state.loading);
      this.choiceState = UiUtils.constantStateFlow(state.dropdownItems);
      this.modeState = UiUtils.constantStateFlow(state.filterApplied);
      // requireNonNull throws NullPointerException here if FilterDefaults.EMPTY is null, so the
      // failure happens at construction rather than in invoke.
      this.eventSource = UiUtils.constantStateFlow(new ReportFilterState(Objects.requireNonNull(FilterDefaults.EMPTY), 0));
      this.categoryState = UiUtils.constantStateFlow(state.sectionExpanded);
      this.setState = UiUtils.constantStateFlow(state.filteredGames);
      // filterState and resultState follow listState's stateFlow through createStateFlow.
      // selectedState, optionState, sortState and countState are built through LazyFactory over
      // DerivedState.
      this.filterState = UiUtils.createStateFlow(((StateValueHolder)this.listState.getValue()).stateFlow, new ListFunctions(8));
      this.selectedState = LazyFactory.create(new DerivedState((StateValueHolder)this.listState.getValue(), new FullReportSelector(this, 0)));
      this.resultState = UiUtils.createStateFlow(((StateValueHolder)this.listState.getValue()).stateFlow, new FullReportSelector(this, 1));
      this.optionState = LazyFactory.create(new DerivedState((StateValueHolder)this.choiceState.getValue(), new FullReportSelector(this, 2)));
      this.sortState = LazyFactory.create(new DerivedState((StateValueHolder)this.tagState.getValue(), new FullReportSelector(this, 3)));
      this.countState = LazyFactory.create(new DerivedState((StateValueHolder)this.choiceState.getValue(), new FullReportSelector(this, 4)));
   }

   /**
    * Same wiring as the FullReportState constructor, but tagState follows selectedPeriod and the
    * UiState list mapper and selector are used.
    */
   public StateMapper(UiState state, ResourceProvider dispatcher) {
      this.kind = 1;
      this.dispatcher = dispatcher;
      this.tagState = UiUtils.constantStateFlow(state.selectedPeriod);
      this.listState = UiUtils.constantStateFlow(state.resultList);
      this.flagState = UiUtils.constantStateFlow(state.refreshing);
      this.boolState = UiUtils.constantStateFlow(state.loading);
      this.choiceState = UiUtils.constantStateFlow(state.dropdownItems);
      this.modeState = UiUtils.constantStateFlow(state.filterApplied);
      this.eventSource = UiUtils.constantStateFlow(new UiFilterState(Objects.requireNonNull(FilterDefaults.EMPTY), 0));
      this.categoryState = UiUtils.constantStateFlow(state.sectionExpanded);
      this.setState = UiUtils.constantStateFlow(state.filteredGames);
      this.filterState = UiUtils.createStateFlow(((StateValueHolder)this.listState.getValue()).stateFlow, new ListMappers(3));
      this.selectedState = LazyFactory.create(new DerivedState((StateValueHolder)this.listState.getValue(), new UiStateSelector(this, 0)));
      this.resultState = UiUtils.createStateFlow(((StateValueHolder)this.listState.getValue()).stateFlow, new UiStateSelector(this, 1));
      this.optionState = LazyFactory.create(new DerivedState((StateValueHolder)this.choiceState.getValue(), new UiStateSelector(this, 2)));
      this.sortState = LazyFactory.create(new DerivedState((StateValueHolder)this.tagState.getValue(), new UiStateSelector(this, 3)));
      this.countState = LazyFactory.create(new DerivedState((StateValueHolder)this.choiceState.getValue(), new UiStateSelector(this, 4)));
   }

   /**
    * Same wiring, but tagState follows selectedPlayer.
    */
   public StateMapper(PlayersReportState state, ResourceProvider dispatcher) {
      this.kind = 2;
      this.dispatcher = dispatcher;
      this.tagState = UiUtils.constantStateFlow(state.selectedPlayer);
      this.listState = UiUtils.constantStateFlow(state.resultList);
      this.flagState = UiUtils.constantStateFlow(state.refreshing);
      this.boolState = UiUtils.constantStateFlow(state.loading);
      this.choiceState = UiUtils.constantStateFlow(state.dropdownItems);
      this.modeState = UiUtils.constantStateFlow(state.filterApplied);
      this.eventSource = UiUtils.constantStateFlow(new PlayersMapState(Objects.requireNonNull(FilterDefaults.EMPTY), 0));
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
    * Same wiring, but tagState follows selectedPeriod; invoke handles this kind in its default
    * branch.
    */
   public StateMapper(ReportUiState state, ResourceProvider dispatcher) {
      this.kind = 3;
      this.dispatcher = dispatcher;
      this.tagState = UiUtils.constantStateFlow(state.selectedPeriod);
      this.listState = UiUtils.constantStateFlow(state.resultList);
      this.flagState = UiUtils.constantStateFlow(state.refreshing);
      this.boolState = UiUtils.constantStateFlow(state.loading);
      this.choiceState = UiUtils.constantStateFlow(state.dropdownItems);
      this.modeState = UiUtils.constantStateFlow(state.filterApplied);
      this.eventSource = UiUtils.constantStateFlow(new ReportPropsCallback(Objects.requireNonNull(FilterDefaults.EMPTY), 0));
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
    * Writes every field of input into the source states, hands the recomputed filter map to
    * eventSource, and only then reads the derived states. This order makes the returned model
    * reflect input rather than the previous call, so moving any read above the writes would return
    * stale values.
    */
   @Override
   public final Object invoke(Object input) {
      switch (this.kind) {
         case 0: {
            FullReportState fullReport = (FullReportState)input;
            // each state's previous value is read before it is replaced
            StateValueHolder loadingHolder = (StateValueHolder)this.boolState.getValue();
            ln5 loadingState = loadingHolder.state();
            loadingHolder.state().getValue();
            loadingState.setValue(fullReport.loading);
            StateValueHolder dropdownHolder = (StateValueHolder)this.choiceState.getValue();
            ln5 dropdownState = dropdownHolder.state();
            dropdownHolder.state().getValue();
            dropdownState.setValue(fullReport.dropdownItems);
            StateValueHolder listHolder = (StateValueHolder)this.listState.getValue();
            ln5 resultListState = listHolder.state();
            listHolder.state().getValue();
            resultListState.setValue(fullReport.resultList);
            ((StateValueHolder)this.flagState.getValue()).state().setValue(fullReport.refreshing);
            // refreshing has already been written above without its old value being read first,
            // unlike the other sources.
            StateValueHolder filterAppliedHolder = (StateValueHolder)this.modeState.getValue();
            ln5 filterAppliedState = filterAppliedHolder.state();
            filterAppliedHolder.state().getValue();
            filterAppliedState.setValue(fullReport.filterApplied);
            StateValueHolder gamesHolder = (StateValueHolder)this.setState.getValue();
            ln5 gamesState = gamesHolder.state();
            gamesHolder.state().getValue();
            gamesState.setValue(fullReport.filteredGames);
            StateValueHolder sectionHolder = (StateValueHolder)this.categoryState.getValue();
            ln5 sectionState = sectionHolder.state();
            sectionHolder.state().getValue();
            sectionState.setValue(fullReport.sectionExpanded);
            StateValueHolder tagHolder = (StateValueHolder)this.tagState.getValue();
            ln5 tagValueState = tagHolder.state();
            tagHolder.state().getValue();
            tagValueState.setValue(fullReport.sortByModel);
            // Read only after all source writes, because filterState follows listState and must
            // see the new resultList.
            Map filters = (Map)((StateValueHolder)this.filterState.getValue()).value();
            ((StateValueHolder)this.eventSource.getValue()).update(new UpdateAction(fullReport, 10, filters, this.dispatcher));
            // The casts unbox to boolean, so a holder carrying null throws NullPointerException
            // here.
            boolean refreshing = (Boolean)((StateValueHolder)this.flagState.getValue()).currentValue();
            FullReportResult result = (FullReportResult)((StateValueHolder)this.resultState.getValue()).value();
            boolean loading = (Boolean)((StateValueHolder)this.boolState.getValue()).currentValue();
            List options = (List)((StateValueHolder)this.optionState.getValue()).value();
            SortUiModel sort = (SortUiModel)((StateValueHolder)this.sortState.getValue()).value();
            boolean filterApplied = (Boolean)((StateValueHolder)this.modeState.getValue()).currentValue();
            boolean selected = (Boolean)((StateValueHolder)this.selectedState.getValue()).value();
            int count = ((Number)((StateValueHolder)this.countState.getValue()).value()).intValue();
            // Argument order differs between the four UI models: count is third here but last for
            // UiStateModel. Each call must follow its own model's parameter order.
            return new FullReportUiModel(refreshing, loading, count, options, sort, result, filterApplied, selected);
         }
         // Same sequence as case 0; only the tag source (selectedPeriod) and the result and model
         // types differ.
         case 1: {
            UiState uiState = (UiState)input;
            StateValueHolder loadingHolder = (StateValueHolder)this.boolState.getValue();
            ln5 loadingState = loadingHolder.state();
            loadingHolder.state().getValue();
            loadingState.setValue(uiState.loading);
            StateValueHolder dropdownHolder = (StateValueHolder)this.choiceState.getValue();
            ln5 dropdownState = dropdownHolder.state();
            dropdownHolder.state().getValue();
            dropdownState.setValue(uiState.dropdownItems);
            StateValueHolder listHolder = (StateValueHolder)this.listState.getValue();
            ln5 resultListState = listHolder.state();
            listHolder.state().getValue();
            resultListState.setValue(uiState.resultList);
            ((StateValueHolder)this.flagState.getValue()).state().setValue(uiState.refreshing);
            StateValueHolder filterAppliedHolder = (StateValueHolder)this.modeState.getValue();
            ln5 filterAppliedState = filterAppliedHolder.state();
            filterAppliedHolder.state().getValue();
            filterAppliedState.setValue(uiState.filterApplied);
            StateValueHolder gamesHolder = (StateValueHolder)this.setState.getValue();
            ln5 gamesState = gamesHolder.state();
            gamesHolder.state().getValue();
            gamesState.setValue(uiState.filteredGames);
            StateValueHolder sectionHolder = (StateValueHolder)this.categoryState.getValue();
            ln5 sectionState = sectionHolder.state();
            sectionHolder.state().getValue();
            sectionState.setValue(uiState.sectionExpanded);
            StateValueHolder tagHolder = (StateValueHolder)this.tagState.getValue();
            ln5 tagValueState = tagHolder.state();
            tagHolder.state().getValue();
            tagValueState.setValue(uiState.selectedPeriod);
            Map filters = (Map)((StateValueHolder)this.filterState.getValue()).value();
            ((StateValueHolder)this.eventSource.getValue()).update(new UpdateAction(uiState, 15, filters, this.dispatcher));
            boolean refreshing = (Boolean)((StateValueHolder)this.flagState.getValue()).currentValue();
            UiStateResult result = (UiStateResult)((StateValueHolder)this.resultState.getValue()).value();
            boolean loading = (Boolean)((StateValueHolder)this.boolState.getValue()).currentValue();
            List options = (List)((StateValueHolder)this.optionState.getValue()).value();
            SortUiModel sort = (SortUiModel)((StateValueHolder)this.sortState.getValue()).value();
            boolean filterApplied = (Boolean)((StateValueHolder)this.modeState.getValue()).currentValue();
            boolean selected = (Boolean)((StateValueHolder)this.selectedState.getValue()).value();
            int count = ((Number)((StateValueHolder)this.countState.getValue()).value()).intValue();
            return new UiStateModel(refreshing, loading, result, sort, options, filterApplied, selected, count);
         }
         // Same sequence as case 0, with selectedPlayer as the tag source.
         case 2: {
            PlayersReportState playersReport = (PlayersReportState)input;
            StateValueHolder loadingHolder = (StateValueHolder)this.boolState.getValue();
            ln5 loadingState = loadingHolder.state();
            loadingHolder.state().getValue();
            loadingState.setValue(playersReport.loading);
            StateValueHolder dropdownHolder = (StateValueHolder)this.choiceState.getValue();
            ln5 dropdownState = dropdownHolder.state();
            dropdownHolder.state().getValue();
            dropdownState.setValue(playersReport.dropdownItems);
            StateValueHolder listHolder = (StateValueHolder)this.listState.getValue();
            ln5 resultListState = listHolder.state();
            listHolder.state().getValue();
            resultListState.setValue(playersReport.resultList);
            ((StateValueHolder)this.flagState.getValue()).state().setValue(playersReport.refreshing);
            StateValueHolder filterAppliedHolder = (StateValueHolder)this.modeState.getValue();
            ln5 filterAppliedState = filterAppliedHolder.state();
            filterAppliedHolder.state().getValue();
            filterAppliedState.setValue(playersReport.filterApplied);
            StateValueHolder gamesHolder = (StateValueHolder)this.setState.getValue();
            ln5 gamesState = gamesHolder.state();
            gamesHolder.state().getValue();
            gamesState.setValue(playersReport.filteredGames);
            StateValueHolder sectionHolder = (StateValueHolder)this.categoryState.getValue();
            ln5 sectionState = sectionHolder.state();
            sectionHolder.state().getValue();
            sectionState.setValue(playersReport.sectionExpanded);
            StateValueHolder tagHolder = (StateValueHolder)this.tagState.getValue();
            ln5 tagValueState = tagHolder.state();
            tagHolder.state().getValue();
            tagValueState.setValue(playersReport.selectedPlayer);
            Map filters = (Map)((StateValueHolder)this.filterState.getValue()).value();
            ((StateValueHolder)this.eventSource.getValue()).update(new UpdateAction(playersReport, 21, filters, this.dispatcher));
            // Java evaluates these arguments left to right after the update above, so every read
            // sees the new state, as in the other branches.
            return new PlayersReportUiModel((Boolean)((StateValueHolder)this.flagState.getValue()).currentValue(), (PlayersReportResult)((StateValueHolder)this.resultState.getValue()).value(),
                  (Boolean)((StateValueHolder)this.boolState.getValue()).currentValue(), (List)((StateValueHolder)this.optionState.getValue()).value(),
                  (SortUiModel)((StateValueHolder)this.sortState.getValue()).value(), (Boolean)((StateValueHolder)this.modeState.getValue()).currentValue(),
                  (Boolean)((StateValueHolder)this.selectedState.getValue()).value(), ((Number)((StateValueHolder)this.countState.getValue()).value()).intValue());
         }
         // Reached only for kind 3, which the ReportUiState constructor sets.
         default: {
            ReportUiState report = (ReportUiState)input;
            StateValueHolder loadingHolder = (StateValueHolder)this.boolState.getValue();
            ln5 loadingState = loadingHolder.state();
            loadingHolder.state().getValue();
            loadingState.setValue(report.loading);
            StateValueHolder dropdownHolder = (StateValueHolder)this.choiceState.getValue();
            ln5 dropdownState = dropdownHolder.state();
            dropdownHolder.state().getValue();
            dropdownState.setValue(report.dropdownItems);
            StateValueHolder listHolder = (StateValueHolder)this.listState.getValue();
            ln5 resultListState = listHolder.state();
            listHolder.state().getValue();
            resultListState.setValue(report.resultList);
            ((StateValueHolder)this.flagState.getValue()).state().setValue(report.refreshing);
            StateValueHolder filterAppliedHolder = (StateValueHolder)this.modeState.getValue();
            ln5 filterAppliedState = filterAppliedHolder.state();
            filterAppliedHolder.state().getValue();
            filterAppliedState.setValue(report.filterApplied);
            StateValueHolder gamesHolder = (StateValueHolder)this.setState.getValue();
            ln5 gamesState = gamesHolder.state();
            gamesHolder.state().getValue();
            gamesState.setValue(report.filteredGames);
            StateValueHolder sectionHolder = (StateValueHolder)this.categoryState.getValue();
            ln5 sectionState = sectionHolder.state();
            sectionHolder.state().getValue();
            sectionState.setValue(report.sectionExpanded);
            StateValueHolder tagHolder = (StateValueHolder)this.tagState.getValue();
            ln5 tagValueState = tagHolder.state();
            tagHolder.state().getValue();
            tagValueState.setValue(report.selectedPeriod);
            Map filters = (Map)((StateValueHolder)this.filterState.getValue()).value();
            ((StateValueHolder)this.eventSource.getValue()).update(new UpdateAction(report, 28, filters, this.dispatcher));
            boolean refreshing = (Boolean)((StateValueHolder)this.flagState.getValue()).currentValue();
            ReportResult result = (ReportResult)((StateValueHolder)this.resultState.getValue()).value();
            boolean loading = (Boolean)((StateValueHolder)this.boolState.getValue()).currentValue();
            // Unlike the other branches, the options value is passed as an Iterable through xh7.V
            // before it reaches ReportUiModel.
            a2 options = xh7.V((Iterable)((StateValueHolder)this.optionState.getValue()).value());
            SortUiModel sort = (SortUiModel)((StateValueHolder)this.sortState.getValue()).value();
            boolean filterApplied = (Boolean)((StateValueHolder)this.modeState.getValue()).currentValue();
            boolean selected = (Boolean)((StateValueHolder)this.selectedState.getValue()).value();
            int count = ((Number)((StateValueHolder)this.countState.getValue()).value()).intValue();
            return new ReportUiModel(refreshing, loading, sort, count, options, result, filterApplied, selected);
         }
      }
   }
}
