<?xml version="1.0" encoding="UTF-8"?>
<!-- Asset information: the section that cmd names, with that section's form; list and summary link to the sections. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:import href="page.xsl"/>
  <xsl:variable name="cmd" select="/OMA/Arguments"/>
  <xsl:variable name="title" select="concat('Asset Information ', /OMA/DisplayString)"/>
  <xsl:template name="form">
    <xsl:choose>
      <xsl:when test="$cmd='acquisition'">
        <form method="post" action="{$plugin}SetAssetInfoWebPlugin">
          <input type="hidden" name="cmd" value="acquisition"/>
          <input type="hidden" name="acqoid" value="{$oid}"/>
          <label>Purchase cost <input name="acqpcost" value="{$pair[@name='PurchaseCost']}"/></label><br/>
          <label>Waybill number <input name="acqwbillnum" value="{$pair[@name='WayBillNum']}"/></label><br/>
          <label>Installation date <input name="acqinstalldate" value="{$pair[@name='DateOfInstallation']}"/></label><br/>
          <label>Purchase date <input name="acqprchsedate" value="{$pair[@name='DateOfPurchase']}"/></label><br/>
          <label>Purchase order number <input name="acqponum" value="{$pair[@name='PONum']}"/></label><br/>
          <label>Signing authority <input name="acqsignauth" value="{$pair[@name='SignAuthority']}"/></label><br/>
          <input type="hidden" name="omcnfgoid" value="{$oid}"/>
          <label>Expensed <input name="omcnfgexpnsd" value="{$pair[@name='Expensed']}"/></label><br/>
          <input type="hidden" name="cstctroid" value="{$oid}"/>
          <label>Cost center <input name="cstctr" value="{$pair[@name='CostCenter']}"/></label><br/>
          <input type="submit" value="Apply"/>
        </form>
      </xsl:when>
      <xsl:when test="$cmd='extwarranty'">
        <form method="post" action="{$plugin}SetAssetInfoWebPlugin">
          <input type="hidden" name="cmd" value="extwarranty"/>
          <input type="hidden" name="extwoid" value="{$oid}"/>
          <label>Start date <input name="extwsdate" value="{$pair[@name='StartDate']}"/></label><br/>
          <label>End date <input name="extwedate" value="{$pair[@name='EndDate']}"/></label><br/>
          <label>Cost <input name="extwcost" value="{$pair[@name='Cost']}"/></label><br/>
          <label>Provider <input name="extwprovider" value="{$pair[@name='Provider']}"/></label><br/>
          <input type="submit" value="Apply"/>
        </form>
      </xsl:when>
      <xsl:when test="$cmd='warranty'">
        <form method="post" action="{$plugin}SetAssetInfoWebPlugin">
          <input type="hidden" name="cmd" value="warranty"/>
          <input type="hidden" name="woid" value="{$oid}"/>
          <label>Duration <input name="wduration" value="{$pair[@name='Duration']}"/></label><br/>
          <label>Unit <input name="wunittype" value="{$pair[@name='UnitType']}"/></label><br/>
          <label>End date <input name="wedate" value="{$pair[@name='EndDate']}"/></label><br/>
          <label>Cost <input name="wcost" value="{$pair[@name='Cost']}"/></label><br/>
          <input type="submit" value="Apply"/>
        </form>
      </xsl:when>
      <xsl:when test="$cmd='outsource'">
        <form method="post" action="{$plugin}SetAssetInfoWebPlugin">
          <input type="hidden" name="cmd" value="outsource"/>
          <input type="hidden" name="outsoid" value="{$oid}"/>
          <label>Component <input name="outsprobcomp" value="{$pair[@name='SysComponent']}"/></label><br/>
          <label>Service fee <input name="outsservfee" value="{$pair[@name='ServiceFee']}"/></label><br/>
          <label>Signing authority <input name="outssigna" value="{$pair[@name='SignAuthority']}"/></label><br/>
          <label>Provider fee <input name="outsprovfee" value="{$pair[@name='ProviderFee']}"/></label><br/>
          <label>Service levels <input name="outsslalvl" value="{$pair[@name='Levels']}"/></label><br/>
          <input type="submit" value="Apply"/>
        </form>
      </xsl:when>
      <xsl:when test="$cmd='owner'">
        <form method="post" action="{$plugin}SetAssetInfoWebPlugin">
          <input type="hidden" name="cmd" value="owner"/>
          <input type="hidden" name="ownershipoid" value="{//DAReply[@cmd='getownershipcodes']/Object/@oid}"/>
          <input type="hidden" name="oldownershiptype" value="{$pair[@name='Type']}"/>
          <input type="hidden" name="corpowneroid" value="{//DAReply[@cmd='getcorpowner']/Object/@oid}"/>
          <input type="hidden" name="oldcorpownername" value="{$pair[@name='OwnerName']}"/>
          <input type="hidden" name="insuranceoid" value="{//DAReply[@cmd='getinsurance']/Object/@oid}"/>
          <input type="hidden" name="oldinsurancecomp" value="{$pair[@name='InsuranceCompany']}"/>
          <input type="hidden" name="chassisprops1oid" value="{$oid}"/>
          <input type="hidden" name="chassisprops1sclass" value=""/>
          <input type="hidden" name="chassisprops1cmodel" value=""/>
          <input type="hidden" name="chassisprops2oid" value="{$oid}"/>
          <input type="hidden" name="chassisprops2atag" value=""/>
          <input type="hidden" name="chassisprops2stag" value=""/>
          <label>Ownership type <input name="ownershiptype" value="{$pair[@name='Type']}"/></label><br/>
          <label>Corporate owner <input name="corpownername" value="{$pair[@name='OwnerName']}"/></label><br/>
          <label>Insurance company <input name="insurancecomp" value="{$pair[@name='InsuranceCompany']}"/></label><br/>
          <input type="submit" value="Apply"/>
        </form>
      </xsl:when>
      <xsl:when test="$cmd='depreciation'">
        <form method="post" action="{$plugin}SetAssetInfoWebPlugin">
          <input type="hidden" name="cmd" value="depreciation"/>
          <input type="hidden" name="deproid" value="{$oid}"/>
          <label>Method <input name="deprmethod" value="{$pair[@name='Method']}"/></label><br/>
          <label>Duration <input name="deprduration" value="{$pair[@name='Duration']}"/></label><br/>
          <label>Unit <input name="depcdutype" value="{$pair[@name='Unit']}"/></label><br/>
          <label>Percentage <input name="deprpercent" value="{$pair[@name='Percentage']}"/></label><br/>
          <input type="submit" value="Apply"/>
        </form>
      </xsl:when>
      <xsl:when test="$cmd='servicecontract'">
        <form method="post" action="{$plugin}SetAssetInfoWebPlugin">
          <input type="hidden" name="cmd" value="servicecontract"/>
          <input type="hidden" name="servcroid" value="{$oid}"/>
          <label>Renewed <input name="srvcntrenewed" value="{$pair[@name='Renewed']}"/></label><br/>
          <label>Type <input name="srvcnttype" value="{$pair[@name='Type']}"/></label><br/>
          <label>Vendor <input name="srvcntvendor" value="{$pair[@name='Vendor']}"/></label><br/>
          <input type="submit" value="Apply"/>
        </form>
      </xsl:when>
      <xsl:when test="$cmd='lease'">
        <form method="post" action="{$plugin}SetAssetInfoWebPlugin">
          <input type="hidden" name="cmd" value="lease"/>
          <input type="hidden" name="leaseoid" value="{$oid}"/>
          <label>Multiple schedules <input name="leasemschd" value="{$pair[@name='IsMultiSchedules']}"/></label><br/>
          <label>Buyout amount <input name="leasebyoamt" value="{$pair[@name='BuyoutAmt']}"/></label><br/>
          <label>Rate factor <input name="leasertfact" value="{$pair[@name='RateFactor']}"/></label><br/>
          <label>End date <input name="leaseedate" value="{$pair[@name='EndDate']}"/></label><br/>
          <label>Fair market value <input name="leasefrmrktval" value="{$pair[@name='FairMarketVal']}"/></label><br/>
          <label>Lessor <input name="leaselessor" value="{$pair[@name='Lessor']}"/></label><br/>
          <input type="submit" value="Apply"/>
        </form>
      </xsl:when>
      <xsl:when test="$cmd='maintenance'">
        <form method="post" action="{$plugin}SetAssetInfoWebPlugin">
          <input type="hidden" name="cmd" value="maintenance"/>
          <input type="hidden" name="maintoid" value="{$oid}"/>
          <label>Start date <input name="maintsdate" value="{$pair[@name='StartDate']}"/></label><br/>
          <label>End date <input name="maintedate" value="{$pair[@name='EndDate']}"/></label><br/>
          <label>Provider <input name="maintprovider" value="{$pair[@name='Provider']}"/></label><br/>
          <label>Restrictions <input name="maintrest" value="{$pair[@name='Restrictions']}"/></label><br/>
          <input type="submit" value="Apply"/>
        </form>
      </xsl:when>
      <xsl:when test="$cmd='support'">
        <form method="post" action="{$plugin}SetAssetInfoWebPlugin">
          <input type="hidden" name="cmd" value="support"/>
          <input type="hidden" name="supoid" value="{$oid}"/>
          <label>Outsourced <input name="supoutsrc" value="{$pair[@name='Outsourced']}"/></label><br/>
          <label>Type <input name="suptype" value="{$pair[@name='Type']}"/></label><br/>
          <label>Help desk <input name="suphlpdesk" value="{$pair[@name='HelpDesk']}"/></label><br/>
          <label>Automatic fix <input name="supautofix" value="{$pair[@name='AutomaticFix']}"/></label><br/>
          <input type="submit" value="Apply"/>
        </form>
      </xsl:when>
      <xsl:when test="$cmd='system'">
        <form method="post" action="{$plugin}SetAssetInfoWebPlugin">
          <input type="hidden" name="cmd" value="system"/>
          <input type="hidden" name="sysoid" value="{$oid}"/>
          <input type="hidden" name="sysname" value=""/>
          <label>Location <input name="syslocation" value="{$pair[@name='SystemLocation']}"/></label><br/>
          <label>Primary user <input name="syspusername" value="{$pair[@name='PrimaryUserName']}"/></label><br/>
          <label>Primary user phone <input name="syspuserphone" value="{$pair[@name='PrimaryUserPhone']}"/></label><br/>
          <input type="submit" value="Apply"/>
        </form>
      </xsl:when>
      <xsl:otherwise>
        <p><a href="{$plugin}AssetInfoWebPlugin&amp;cmd=acquisition">acquisition</a> <a href="{$plugin}AssetInfoWebPlugin&amp;cmd=extwarranty">extwarranty</a> <a href="{$plugin}AssetInfoWebPlugin&amp;cmd=warranty">warranty</a> <a href="{$plugin}AssetInfoWebPlugin&amp;cmd=outsource">outsource</a> <a href="{$plugin}AssetInfoWebPlugin&amp;cmd=owner">owner</a> <a href="{$plugin}AssetInfoWebPlugin&amp;cmd=depreciation">depreciation</a> <a href="{$plugin}AssetInfoWebPlugin&amp;cmd=servicecontract">servicecontract</a> <a href="{$plugin}AssetInfoWebPlugin&amp;cmd=lease">lease</a> <a href="{$plugin}AssetInfoWebPlugin&amp;cmd=maintenance">maintenance</a> <a href="{$plugin}AssetInfoWebPlugin&amp;cmd=support">support</a> <a href="{$plugin}AssetInfoWebPlugin&amp;cmd=system">system</a></p>
      </xsl:otherwise>
    </xsl:choose>
  </xsl:template>
</xsl:stylesheet>
