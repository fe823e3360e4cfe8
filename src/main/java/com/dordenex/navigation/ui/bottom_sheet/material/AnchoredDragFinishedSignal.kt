package com.dordenex.navigation.ui.bottom_sheet.material

import kotlin.coroutines.cancellation.CancellationException

/** Cancels the scope of an anchored drag once the drag has finished. */
class AnchoredDragFinishedSignal : CancellationException("Anchored drag finished")
