package eu.welsalor.mobile.features.modularview.data.personalization

// Signals that a placeholder could not be turned into personalized components
object PersonalizeException : Exception()
