<?xml version="1.0" encoding="UTF-8"?>
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:import href="logsort.xsl"/>
  <xsl:variable name="key" select="'Date'"/>
  <xsl:variable name="order" select="'descending'"/>
</xsl:stylesheet>
