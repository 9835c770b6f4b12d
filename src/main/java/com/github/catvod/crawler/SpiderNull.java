package com.github.catvod.crawler;

// The spider of a site that has none: no content.
public class SpiderNull extends Spider {
}
