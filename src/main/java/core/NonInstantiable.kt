package core

/**
 * Base class that cannot be instantiated from outside.
 */
abstract class NonInstantiable private constructor()
