/*
 * Draws one message card from its text, style and decoration, with a close button that calls the
 * dismiss callback the host supplies.
 */
@file:JvmName("MessageComposables")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * One message of the snackbar host: its text and second line on a card coloured by its style,
 * an icon when its decoration asks for one, and a close button that calls onDismiss.
 */
@Composable
fun messageCard(
    text: String,
    secondaryText: String?,
    style: MessageStyle,
    decoration: MessageDecoration?,
    onDismiss: () -> Unit,
) {
    // The when covers every MessageStyle as an expression, so adding a style fails to compile
    // until it gets a colour here.
    val container = when (style) {
        MessageStyle.REGULAR -> Color(0xFF2B3038)
        MessageStyle.ERROR -> Color(0xFFC62828)
        MessageStyle.SUCCESS -> Color(0xFF2E7D32)
    }
    // The padding before background insets the card from the screen edges. The padding after it
    // insets the content within the card, but not at the end, so the close button sits against the
    // card's edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .background(container, RoundedCornerShape(12.dp))
            .padding(start = 16.dp, top = 4.dp, bottom = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // A null decoration shows no icon, and so does the base MessageDecoration.
        if (decoration?.showIcon == true) {
            // Success gets the check icon, while regular and error both get the info icon.
            val icon = if (style == MessageStyle.SUCCESS) R.drawable.ic_glyph_circle_check else R.drawable.ic_glyph_info_circle
            Icon(painterResource(icon), contentDescription = null, tint = Color.White, modifier = Modifier.size(20.dp))
        }
        // weight(1f) gives the text all the width left after the icon and the close button.
        Column(modifier = Modifier.weight(1f).padding(vertical = 8.dp)) {
            Text(text, color = Color.White)
            // An empty second line is treated like null and takes no space.
            if (!secondaryText.isNullOrEmpty()) {
                Text(secondaryText, color = Color.White.copy(alpha = 0.7f))
            }
        }
        // The button only calls onDismiss; which message it removes is up to the caller.
        IconButton(onClick = onDismiss) {
            Icon(painterResource(R.drawable.ic_glyph_cancel_small), contentDescription = null, tint = Color.White)
        }
    }
}
