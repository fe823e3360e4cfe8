package unnamed

import androidx.compose.ui.Modifier

/** The node PlaceholderElement makes: it holds nothing and changes nothing of its layout. */
class PlaceholderNode : Modifier.Node()
