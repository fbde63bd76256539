// Stand-in for a minified camera-pipe open result: the opened camera, or the error that stopped it.
package x

data class n2_2(val camera: h? = null, val error: Any? = null)
