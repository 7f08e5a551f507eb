package network.security.botmanager

/**
 * A BotManager as the bot-protection interceptors of the chat, rewards and client-event clients
 * receive it.
 */
interface BotProtectionManager : BotManager
