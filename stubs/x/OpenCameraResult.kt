// Stand-in for a minified camera-pipe open result: the opened camera, or the error that stopped it.
package x

data class OpenCameraResult(val camera: Camera? = null, val error: Any? = null)
