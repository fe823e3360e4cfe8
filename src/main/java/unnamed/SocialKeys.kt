/*
 * Groups the three sets of social login keys into one value.
 */
package unnamed

data class SocialKeys(
    val okSocialKeys: OkSocialKeys,
    val mailRuKeys: MailRuKeys,
    val discordKeys: DiscordKeys
)
