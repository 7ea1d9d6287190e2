// Stand-in for the Bukkit 1.12.2 API, which no registry here serves.
package org.bukkit.plugin.messaging;

import org.bukkit.plugin.Plugin;

public interface Messenger {
	
	void registerOutgoingPluginChannel(Plugin source, String channel);

}
