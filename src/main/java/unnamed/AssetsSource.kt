package unnamed

import android.content.res.AssetManager

/** The app's bundled assets as the graph registers them (ServiceFactory 14; no definition reads it yet). */
class AssetsSource(@JvmField val assets: AssetManager)
