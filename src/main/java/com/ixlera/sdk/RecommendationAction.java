package com.ixlera.sdk;

public class RecommendationAction {
}
