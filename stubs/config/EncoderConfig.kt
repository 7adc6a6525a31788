// Stand-in for firebase-encoders' EncoderConfig (merged, missing): where encoders get registered.
package config

interface EncoderConfig
