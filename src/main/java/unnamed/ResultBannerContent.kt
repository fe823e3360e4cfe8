/*
 * Draws a banner row with three parts: an optional leading icon chosen by style, a title with an
 * optional subtitle in a weighted column, and a trailing close control when the action asks for
 * one. Colours and text styles are read from composition locals, so the banner follows whatever
 * theme values are provided above it.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun ResultBannerContent(
  title: String,
  subtitle: String?,
  action: BannerAction,
  style: BannerStyle,
  onClose: () -> Unit
) {
  Row(
    modifier = Modifier.padding(12.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    if (style.hasIcon()) {
      // The when has no else branch, so these four types must cover every BannerStyle for it to
      // compile as an expression.
      val iconRes = when (style) {
        is CheckmarkBanner -> R.drawable.ic_glyph_checkmark
        is InfoBanner -> R.drawable.ic_glyph_info_circle_filled
        is SuccessBanner -> R.drawable.ic_glyph_circle_check
        is WarningBanner -> R.drawable.ic_glyph_warning_circle
      }
      Icon(
        painter = painterResource(iconRes),
        contentDescription = null,
        modifier = Modifier.padding(end = 12.dp).size(24.dp),
        tint = LocalAppColors.current.primaryText,
      )
    }
    Column(
      modifier = Modifier.weight(1f),
      verticalArrangement = Arrangement.Center,
    ) {
      Text(
        text = title,
        color = LocalAppColors.current.primaryText,
        style = LocalAppTypography.current.title,
      )
      // With a null subtitle only the title is drawn, and no 4 dp gap is added below it.
      if (subtitle != null) {
        Text(
          text = subtitle,
          modifier = Modifier.padding(top = 4.dp),
          color = LocalAppColors.current.secondaryText,
          style = LocalAppTypography.current.caption,
        )
      }
    }
    when (action) {
      // NoBannerAction adds nothing, so the row ends with the text column.
      NoBannerAction -> {}
      CloseBannerAction -> {
        // The 36 dp box gives a larger tap target than the 24 dp circular icon inside it, and a
        // tap calls onClose.
        Box(
          modifier = Modifier.size(36.dp).clickable { onClose() },
          contentAlignment = Alignment.Center,
        ) {
          Icon(
            painter = painterResource(R.drawable.ic_glyph_cancel_small),
            contentDescription = null,
            modifier = Modifier
              .clip(CircleShape)
              .background(LocalIconColors.current.closeBackground)
              .size(24.dp),
            tint = LocalIconColors.current.closeTint,
          )
        }
      }
    }
  }
}
