// Stand-in for ML Kit's per-library logger: the logger made for one set of logging options.
package app.hashing

import collect.MlKitLoggingOptions

class LoggerInstance(@JvmField val options: MlKitLoggingOptions)
