package unnamed

/** The platforms a thumbnail lookup knows, in the order its systems table lists them. */
enum class GamePlatform { NES, FDS, SNES, GB, GBC, GBA, SMS, MD, PCE, GG, MSX, MSX2 }
