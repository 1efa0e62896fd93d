package unnamed

// Collects the given channel flow into the producer scope passed to the lambda.
internal fun collectToFun(flow: ChannelFlow<Any?>): suspend (ProducerScope<Any?>) -> Unit = {
    flow.collectTo(it)
}
