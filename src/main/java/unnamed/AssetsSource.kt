package unnamed

import android.content.res.AssetManager

/** The app's bundled assets, as the graph hands them on (ServiceFactory 14). */
class AssetsSource(@JvmField val assets: AssetManager)
